/*
 * Builds a UserUtils for Dagger by passing it the RemoteConfig taken from the stored provider.
 */
package com.welvozo.squishedpea.login.helper;

import com.welvozo.squishedpea.application.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserUtils_Factory implements Factory<UserUtils> {
  public final Provider<RemoteConfig> remoteConfigProvider;

  public UserUtils_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public UserUtils get() {
    // RemoteConfig is fetched at call time, not when the factory is constructed. Each call yields
    // a new UserUtils.
    return new UserUtils(remoteConfigProvider.get());
  }
}
