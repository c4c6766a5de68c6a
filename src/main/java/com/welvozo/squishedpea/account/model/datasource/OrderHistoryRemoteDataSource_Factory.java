/*
 * Gives Dagger a way to create OrderHistoryRemoteDataSource objects, each built with an
 * ApolloClient pulled from a provider.
 */
package com.welvozo.squishedpea.account.model.datasource;

import com.apollographql.apollo.ApolloClient;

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
    "rawtypes"
})
public final class OrderHistoryRemoteDataSource_Factory implements Factory<OrderHistoryRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public OrderHistoryRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  // No caching happens here: every call constructs a new data source, and the provider is queried
  // each time for its client.
  @Override
  public OrderHistoryRemoteDataSource get() {
    return new OrderHistoryRemoteDataSource(apolloClientProvider.get());
  }
}
