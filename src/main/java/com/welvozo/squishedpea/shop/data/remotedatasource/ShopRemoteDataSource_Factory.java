/*
 * Dagger factory for ShopRemoteDataSource, which needs an ApolloClient and a Cart. Each comes from
 * its own provider and is resolved only at build time.
 */
package com.welvozo.squishedpea.shop.data.remotedatasource;

import com.apollographql.apollo.ApolloClient;
import com.welvozo.squishedpea.cart.helper.Cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ShopRemoteDataSource_Factory implements Factory<ShopRemoteDataSource> {
  public final Provider<ApolloClient> clientProvider;

  public final Provider<Cart> cartProvider;

  /**
   * Providers are only stored here, so building the factory creates neither a client nor a cart.
   */
  public ShopRemoteDataSource_Factory(Provider<ApolloClient> clientProvider,
      Provider<Cart> cartProvider) {
    this.clientProvider = clientProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public ShopRemoteDataSource get() {
    // The client is requested before the cart on every call, in argument order, and each call
    // returns a new data source.
    return new ShopRemoteDataSource(clientProvider.get(), cartProvider.get());
  }
}
