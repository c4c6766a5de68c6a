/*
 * Supplies DonationHistoryRemoteDataSource instances, each built with the ApolloClient that the
 * stored provider returns at request time.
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
public final class DonationHistoryRemoteDataSource_Factory implements Factory<DonationHistoryRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public DonationHistoryRemoteDataSource_Factory(Provider<ApolloClient> provider) {
    this.apolloClientProvider = provider;
  }

  @Override
  public DonationHistoryRemoteDataSource get() {
    // Nothing is cached here: two calls give two data sources and two provider lookups, which may
    // or may not yield the same client.
    return new DonationHistoryRemoteDataSource(this.apolloClientProvider.get());
  }
}
