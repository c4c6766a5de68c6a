/*
 * Supplies ProductBarcodeScannerLocalDataSource instances backed by Android SharedPreferences from
 * the injected provider. Every get call constructs a new data source, and whether the preferences
 * object is shared depends on the provider.
 */
package com.welvozo.squishedpea.listing.data.datasource.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBarcodeScannerLocalDataSource_Factory implements Factory<ProductBarcodeScannerLocalDataSource> {
  public final Provider<SharedPreferences> preferencesProvider;

  public ProductBarcodeScannerLocalDataSource_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProductBarcodeScannerLocalDataSource get() {
    return new ProductBarcodeScannerLocalDataSource(preferencesProvider.get());
  }
}
