/*
 * Hands ProductBarcodeScannerRemoteDataSource instances to Dagger. Each one is built in get() from
 * the current values of an ApolloClient provider and a Cart provider, both kept since
 * construction.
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
public final class ProductBarcodeScannerRemoteDataSource_Factory implements Factory<ProductBarcodeScannerRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<Cart> cartProvider;

  public ProductBarcodeScannerRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Cart> cartProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public ProductBarcodeScannerRemoteDataSource get() {
    // A new data source is created on each call and none is cached here. The ApolloClient provider
    // is queried first, then the Cart provider.
    return new ProductBarcodeScannerRemoteDataSource(apolloClientProvider.get(), cartProvider.get());
  }
}
