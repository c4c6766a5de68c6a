/*
 * Produces ProductSponsoredRemoteDataSource objects for Dagger. Unlike the sibling factories, it
 * depends only on an ApolloClient provider, with no Cart involved.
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
public final class ProductSponsoredRemoteDataSource_Factory implements Factory<ProductSponsoredRemoteDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public ProductSponsoredRemoteDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProductSponsoredRemoteDataSource get() {
    // Each call fetches a client and wraps it in a brand-new data source; nothing is kept between
    // calls.
    return new ProductSponsoredRemoteDataSource(apolloClientProvider.get());
  }
}
