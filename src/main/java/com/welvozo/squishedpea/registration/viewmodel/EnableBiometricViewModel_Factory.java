/*
 * Builds an EnableBiometricViewModel for Dagger from two stored providers, one for shared
 * preferences and one for the auth utility, fetching a value from each on every get call.
 */
package com.welvozo.squishedpea.registration.viewmodel;

import com.welvozo.squishedpea.utils.AuthUtility;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnableBiometricViewModel_Factory implements Factory<EnableBiometricViewModel> {
  public final Provider preferencesProvider;

  public final Provider utilityProvider;

  public EnableBiometricViewModel_Factory(Provider preferencesProvider,
      Provider utilityProvider) {
    this.preferencesProvider = preferencesProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public final EnableBiometricViewModel get() {
    // Casts are needed because the providers are raw; the preferences value is passed first and
    // the utility second, matching the view model's parameters.
    return new EnableBiometricViewModel((LiveSharedPreferences) preferencesProvider.get(), (AuthUtility) utilityProvider.get());
  }
}
