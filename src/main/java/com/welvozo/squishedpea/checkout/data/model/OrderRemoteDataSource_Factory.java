/*
 * Dagger factory for OrderRemoteDataSource that holds an ApolloClient provider and, per get call,
 * hands the client it returns to a new data source.
 */
package com.welvozo.squishedpea.checkout.data.model;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRemoteDataSource_Factory implements Factory<OrderRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public OrderRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderRemoteDataSource get() {
    // Whether the client is one shared instance is up to the provider.
    return new OrderRemoteDataSource(clientProvider.get());
  }
}
