/*
 * Builds a DeliCartRemoteDataSource on demand for the Dagger graph, pulling the Apollo GraphQL
 * client from the injected provider at the moment get is called.
 */
package com.welvozo.squishedpea.deli.cart.data.remote;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliCartRemoteDataSource_Factory implements Factory<DeliCartRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public DeliCartRemoteDataSource_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DeliCartRemoteDataSource get() {
    // Each call constructs a new data source and asks the provider for a client once.
    return new DeliCartRemoteDataSource(clientProvider.get());
  }
}
