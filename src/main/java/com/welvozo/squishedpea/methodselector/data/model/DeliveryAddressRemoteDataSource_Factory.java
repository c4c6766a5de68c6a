/*
 * Builds DeliveryAddressRemoteDataSource objects around an Apollo GraphQL client supplied by a
 * provider held since construction.
 */
package com.welvozo.squishedpea.methodselector.data.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DeliveryAddressRemoteDataSource_Factory implements Factory<DeliveryAddressRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public DeliveryAddressRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final DeliveryAddressRemoteDataSource get() {
    // Each call builds a new data source. Whether every instance talks through one shared
    // ApolloClient depends on that provider's scoping.
    return new DeliveryAddressRemoteDataSource(apolloClientProvider.get());
  }
}
