/*
 * Supplies ShoppingListRemoteDataSource instances to Dagger from a single ApolloClient provider,
 * which stays unresolved until get() is called.
 */
package com.welvozo.squishedpea.listing.data.datasource.network;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListRemoteDataSource_Factory implements Factory<ShoppingListRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public ShoppingListRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ShoppingListRemoteDataSource get() {
    // Returns a fresh data source on every call; whether the client inside is shared depends on
    // what the provider returns.
    return new ShoppingListRemoteDataSource(apolloClientProvider.get());
  }
}
