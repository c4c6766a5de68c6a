/*
 * Supplies GasSavingsRemoteDataSource instances, passing each the ApolloClient its provider
 * returns at the moment of the request.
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
public final class GasSavingsRemoteDataSource_Factory implements Factory<GasSavingsRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public GasSavingsRemoteDataSource_Factory(Provider<ApolloClient> provider) {
    this.apolloClientProvider = provider;
  }

  @Override
  public GasSavingsRemoteDataSource get() {
    // A new data source per call. The client is fetched again each time, so sharing depends on the
    // provider's scope, not on this factory.
    return new GasSavingsRemoteDataSource(this.apolloClientProvider.get());
  }
}
