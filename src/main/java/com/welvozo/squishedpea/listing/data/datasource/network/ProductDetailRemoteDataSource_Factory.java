/*
 * Creates ProductDetailRemoteDataSource objects for Dagger by resolving an ApolloClient provider
 * and a Cart provider inside get(), not in the constructor, so neither dependency has to exist
 * when the factory is built.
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
public final class ProductDetailRemoteDataSource_Factory implements Factory<ProductDetailRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<Cart> cartProvider;

  public ProductDetailRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Cart> cartProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public ProductDetailRemoteDataSource get() {
    // Throws NullPointerException if either stored provider is null, since both are dereferenced
    // here.
    return new ProductDetailRemoteDataSource(apolloClientProvider.get(), cartProvider.get());
  }
}
