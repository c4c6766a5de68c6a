/*
 * Builds BmsmDetailRemoteDataSource objects for Dagger: each get() call resolves the two stored
 * providers and passes their values to a fresh data source.
 */
package com.welvozo.squishedpea.listing.data.datasource.network;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.cart.helper.Cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BmsmDetailRemoteDataSource_Factory implements Factory<BmsmDetailRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<Cart> cartProvider;

  public BmsmDetailRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Cart> cartProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public BmsmDetailRemoteDataSource get() {
    // The ApolloClient provider is resolved before the Cart provider, because Java evaluates
    // arguments left to right. If either provider throws, nothing is built.
    return new BmsmDetailRemoteDataSource(apolloClientProvider.get(), cartProvider.get());
  }
}
