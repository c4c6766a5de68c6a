/*
 * Supplies DeliPastOrderItemListRemoteDataSource instances by taking an ApolloClient from the
 * stored provider on each get() call and passing it to the data source constructor.
 */
package com.welvozo.squishedpea.deli.pastOrder.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliPastOrderItemListRemoteDataSource_Factory implements Factory<DeliPastOrderItemListRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public DeliPastOrderItemListRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final DeliPastOrderItemListRemoteDataSource get() {
    // Each call builds a new data source around whatever client the provider returns at that
    // moment.
    return new DeliPastOrderItemListRemoteDataSource(apolloClientProvider.get());
  }
}
