/*
 * Builds a LoyaltyProfileLocalDataSource on demand for Dagger, taking its AuthUtility from an
 * injected provider each time.
 */
package com.welvozo.squishedpea.rewards.model.datasource;

import com.welvozo.squishedpea.utils.AuthUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoyaltyProfileLocalDataSource_Factory implements Factory<LoyaltyProfileLocalDataSource> {
  /**
   * This provider is queried once per get() call, and the factory keeps no instance of its own.
   */
  public final Provider<AuthUtility> authUtilityProvider;

  public LoyaltyProfileLocalDataSource_Factory(Provider<AuthUtility> authUtilityProvider) {
    this.authUtilityProvider = authUtilityProvider;
  }

  @Override
  public LoyaltyProfileLocalDataSource get() {
    // Each call yields a new data source object.
    return new LoyaltyProfileLocalDataSource(authUtilityProvider.get());
  }
}
