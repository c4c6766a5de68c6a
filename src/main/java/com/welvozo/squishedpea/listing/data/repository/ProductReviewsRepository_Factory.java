/*
 * Produces ProductReviewsRepository objects for Dagger from a ProductDetailRemoteDataSource
 * provider and a coroutine dispatcher provider, both resolved in get() rather than at
 * construction.
 */
package com.welvozo.squishedpea.listing.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductReviewsRepository_Factory implements Factory<ProductReviewsRepository> {
  public final Provider<ProductDetailRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProductReviewsRepository_Factory(
      Provider<ProductDetailRemoteDataSource> remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    // The reviews repository takes the product-detail remote source type; no separate reviews data
    // source is injected.
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductReviewsRepository get() {
    // Each call builds a new repository, fetching the data source before the dispatcher.
    return new ProductReviewsRepository(remoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}
