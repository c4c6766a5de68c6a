/*
 * Builds an EarnMorePointsRemoteDataSource in two steps. The ApolloClient goes in through the
 * constructor, then the RemoteConfig is written straight into the instance's field before the
 * object is returned.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.application.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EarnMorePointsRemoteDataSource_Factory implements Factory<EarnMorePointsRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public EarnMorePointsRemoteDataSource_Factory(Provider<ApolloClient> provider, Provider<RemoteConfig> provider2) {
    this.apolloClientProvider = provider;
    this.remoteConfigProvider = provider2;
  }

  @Override
  public EarnMorePointsRemoteDataSource get() {
    // The client provider is called before the config provider. Any code in the data source's
    // constructor runs before remoteConfig is assigned below, so it cannot see the provided
    // configuration.
    EarnMorePointsRemoteDataSource earnMorePointsRemoteDataSource = new EarnMorePointsRemoteDataSource(this.apolloClientProvider.get());
    // Set before the return, so every instance handed out already carries the RemoteConfig from
    // the provider.
    earnMorePointsRemoteDataSource.remoteConfig = this.remoteConfigProvider.get();
    return earnMorePointsRemoteDataSource;
  }
}
