/*
 * Builds OrtecZipUtility objects from a RemoteConfig supplied by a provider held since
 * construction.
 */
package com.welvozo.squishedpea.methodselector;

import com.welvozo.squishedpea.application.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrtecZipUtility_Factory implements Factory<OrtecZipUtility> {
  public final Provider<RemoteConfig> remoteConfigProvider;

  public OrtecZipUtility_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public final OrtecZipUtility get() {
    // Each call builds a new utility. The remote config is fetched fresh from the provider.
    return new OrtecZipUtility(remoteConfigProvider.get());
  }
}
