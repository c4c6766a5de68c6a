/*
 * Supplies DeliProductLocalDataSource instances backed by Android SharedPreferences, which are
 * taken from the stored provider each time get() runs.
 */
package com.welvozo.squishedpea.deli.product.data.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliProductLocalDataSource_Factory implements Factory<DeliProductLocalDataSource> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeliProductLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final DeliProductLocalDataSource get() {
    // The preferences object is fetched on every call rather than kept by this factory, so which
    // instance is used depends on the provider.
    return new DeliProductLocalDataSource(sharedPreferencesProvider.get());
  }
}
