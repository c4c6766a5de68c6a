/*
 * Builds ElraLixRemoteDataSource objects for Dagger injection from three injected providers. The
 * constructor and the static create only store the providers and resolve nothing. Only get() asks
 * each provider for a value, then hands the three to newInstance, which calls the data source
 * constructor.
 */
package com.elralix.datasource;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.application.network.RetrofitService;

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
public final class ElraLixRemoteDataSource_Factory implements Factory<ElraLixRemoteDataSource> {
  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ApolloClient> serverClientProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ElraLixRemoteDataSource_Factory(Provider<RetrofitService> serviceProvider,
      Provider<ApolloClient> serverClientProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.serverClientProvider = serverClientProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ElraLixRemoteDataSource get() {
    // Each call reads all three providers again and builds a new data source, so this factory
    // caches nothing itself; any reuse depends on how the providers are scoped.
    return newInstance(serviceProvider.get(), serverClientProvider.get(), remoteConfigProvider.get());
  }

  public static ElraLixRemoteDataSource_Factory create(Provider<RetrofitService> serviceProvider,
      Provider<ApolloClient> serverClientProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new ElraLixRemoteDataSource_Factory(serviceProvider, serverClientProvider, remoteConfigProvider);
  }

  // Arguments go straight through, so their order must match the ElraLixRemoteDataSource
  // constructor's parameters.
  public static ElraLixRemoteDataSource newInstance(RetrofitService service,
      ApolloClient serverClient, RemoteConfig remoteConfig) {
    return new ElraLixRemoteDataSource(service, serverClient, remoteConfig);
  }
}
