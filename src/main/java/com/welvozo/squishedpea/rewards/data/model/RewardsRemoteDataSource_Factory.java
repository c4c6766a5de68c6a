/*
 * Supplies RewardsRemoteDataSource instances, handing each the ApolloClient that the stored
 * provider returns when get runs.
 */
package com.welvozo.squishedpea.rewards.data.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RewardsRemoteDataSource_Factory implements Factory<RewardsRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public RewardsRemoteDataSource_Factory(Provider<ApolloClient> provider) {
    this.apolloClientProvider = provider;
  }

  @Override
  public RewardsRemoteDataSource get() {
    // Each call yields a distinct data source. Two data sources get the same client only if the
    // provider returns the same instance twice.
    return new RewardsRemoteDataSource(this.apolloClientProvider.get());
  }
}
