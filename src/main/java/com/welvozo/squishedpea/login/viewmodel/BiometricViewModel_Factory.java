/*
 * Builds BiometricViewModel objects from a live shared-preferences wrapper and an authentication
 * utility, each taken from a provider stored when the factory is built.
 */
package com.welvozo.squishedpea.login.viewmodel;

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
public final class BiometricViewModel_Factory implements Factory<BiometricViewModel> {
  public final Provider<LiveSharedPreferences> preferencesProvider;

  public final Provider<AuthUtility> authUtilityProvider;

  public BiometricViewModel_Factory(Provider<LiveSharedPreferences> preferencesProvider,
      Provider<AuthUtility> authUtilityProvider) {
    this.preferencesProvider = preferencesProvider;
    this.authUtilityProvider = authUtilityProvider;
  }

  @Override
  public final BiometricViewModel get() {
    // Builds a new view model per call. The preferences are fetched before the auth utility,
    // matching the constructor's parameter order.
    return new BiometricViewModel(preferencesProvider.get(), authUtilityProvider.get());
  }
}
