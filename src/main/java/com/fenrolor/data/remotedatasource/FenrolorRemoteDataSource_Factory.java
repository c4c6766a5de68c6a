/*
 * Dagger factory that builds FenrolorRemoteDataSource from a FlyerKitService and a RemoteConfig,
 * each taken from its own Provider. The static create wraps the two providers in a factory. get
 * resolves them and passes the results to the static newInstance, which does nothing but call the
 * constructor.
 */
package com.fenrolor.data.remotedatasource;

import com.fenrolor.data.model.FlyerKitService;
import com.welvozo.squishedpea.application.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenrolorRemoteDataSource_Factory implements Factory<FenrolorRemoteDataSource> {
  // Providers are stored rather than values, so each get() asks them again; whether they hand back
  // the same objects depends on their own bindings.
  private final Provider<FlyerKitService> serviceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public FenrolorRemoteDataSource_Factory(Provider<FlyerKitService> serviceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenrolorRemoteDataSource get() {
    // Service is resolved before remote config; a fresh FenrolorRemoteDataSource is built on every
    // call.
    return newInstance(serviceProvider.get(), remoteConfigProvider.get());
  }

  public static FenrolorRemoteDataSource_Factory create(Provider<FlyerKitService> serviceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new FenrolorRemoteDataSource_Factory(serviceProvider, remoteConfigProvider);
  }

  // Usable without a factory instance when both dependencies are already resolved.
  public static FenrolorRemoteDataSource newInstance(FlyerKitService service,
      RemoteConfig remoteConfig) {
    return new FenrolorRemoteDataSource(service, remoteConfig);
  }
}
