/*
 * Supplies DeliProductRemoteDataSource instances by taking an ApolloClient from the stored
 * provider on each get() call.
 */
package com.welvozo.squishedpea.deli.product.data.remote;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliProductRemoteDataSource_Factory implements Factory<DeliProductRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public DeliProductRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final DeliProductRemoteDataSource get() {
    // Every call constructs a new data source and hands it the client the provider returns at that
    // moment.
    return new DeliProductRemoteDataSource(apolloClientProvider.get());
  }
}
