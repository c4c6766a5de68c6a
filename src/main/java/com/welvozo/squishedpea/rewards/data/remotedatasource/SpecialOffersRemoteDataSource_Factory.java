/*
 * Supplies SpecialOffersRemoteDataSource instances, each given the ApolloClient returned by the
 * stored provider at the time of the request.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpecialOffersRemoteDataSource_Factory implements Factory<SpecialOffersRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public SpecialOffersRemoteDataSource_Factory(Provider<ApolloClient> provider) {
    this.apolloClientProvider = provider;
  }

  @Override
  public SpecialOffersRemoteDataSource get() {
    // One provider lookup and one new data source per call. This factory keeps no instance between
    // calls, so any sharing comes from the provider.
    return new SpecialOffersRemoteDataSource(this.apolloClientProvider.get());
  }
}
