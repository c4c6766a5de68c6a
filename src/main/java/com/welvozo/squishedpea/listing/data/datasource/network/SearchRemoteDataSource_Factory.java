/*
 * Supplies SearchRemoteDataSource instances to Dagger, holding an ApolloClient provider and a Cart
 * provider until get() turns their current values into a new data source.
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
public final class SearchRemoteDataSource_Factory implements Factory<SearchRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  /**
   * Stored as a Provider rather than a Cart, so the cart is looked up on each get() call instead
   * of once at construction.
   */
  public final Provider<Cart> cartProvider;

  public SearchRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Cart> cartProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    return new SearchRemoteDataSource(apolloClientProvider.get(), cartProvider.get());
  }
}
