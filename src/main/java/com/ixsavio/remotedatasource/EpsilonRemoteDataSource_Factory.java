package com.ixsavio.remotedatasource;

import com.ixsavio.network.EpsilonApiInterface;
import com.welvozo.squishedpea.application.RemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpsilonRemoteDataSource_Factory implements Factory<EpsilonRemoteDataSource> {
  private final Provider<EpsilonApiInterface> apiServiceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public EpsilonRemoteDataSource_Factory(Provider<EpsilonApiInterface> apiServiceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public EpsilonRemoteDataSource get() {
    return newInstance(apiServiceProvider.get(), remoteConfigProvider.get());
  }

  public static EpsilonRemoteDataSource_Factory create(
      Provider<EpsilonApiInterface> apiServiceProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new EpsilonRemoteDataSource_Factory(apiServiceProvider, remoteConfigProvider);
  }

  public static EpsilonRemoteDataSource newInstance(EpsilonApiInterface apiService,
      RemoteConfig remoteConfig) {
    return new EpsilonRemoteDataSource(apiService, remoteConfig);
  }
}
