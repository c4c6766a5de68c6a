/*
 * Produces DeliLandingPageLocalDataSource objects for Dagger, handing each one the
 * SharedPreferences supplied by the injected provider.
 */
package com.welvozo.squishedpea.deli.landingscreen.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliLandingPageLocalDataSource_Factory implements Factory<DeliLandingPageLocalDataSource> {
  /**
   * Kept as a provider so the preferences are looked up only when get runs, not when the factory
   * is built.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public DeliLandingPageLocalDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeliLandingPageLocalDataSource get() {
    return new DeliLandingPageLocalDataSource(preferencesProvider.get());
  }
}
