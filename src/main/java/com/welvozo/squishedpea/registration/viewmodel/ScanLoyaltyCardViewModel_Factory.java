/*
 * Builds a ScanLoyaltyCardViewModel for Dagger from four stored providers: shared preferences, the
 * loyalty card repository, an ML Kit barcode scanner and the Android Application. Each get call
 * queries all four in that order, casts the results and passes them to the view model constructor.
 */
package com.welvozo.squishedpea.registration.viewmodel;

import android.app.Application;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanLoyaltyCardViewModel_Factory implements Factory<ScanLoyaltyCardViewModel> {
  public final Provider preferencesProvider;

  public final Provider repositoryProvider;

  public final Provider scannerProvider;

  public final Provider applicationProvider;

  public ScanLoyaltyCardViewModel_Factory(Provider preferencesProvider,
      Provider repositoryProvider, Provider scannerProvider, Provider applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.scannerProvider = scannerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ScanLoyaltyCardViewModel get() {
    // The casts rely on each provider yielding exactly the named type; the Application cast, for
    // example, fails if a plain Context is supplied. The argument order must match the view model
    // constructor.
    return new ScanLoyaltyCardViewModel((LiveSharedPreferences) preferencesProvider.get(), (LoyaltyCardRepository) repositoryProvider.get(), (BarcodeScanner) scannerProvider.get(), (Application) applicationProvider.get());
  }
}
