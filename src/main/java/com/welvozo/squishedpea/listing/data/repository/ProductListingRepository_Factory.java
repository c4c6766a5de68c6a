/*
 * Builds ProductListingRepository objects for Dagger from five providers: a product-search local
 * source, a search remote source, the User, a product-detail remote source and a coroutine
 * dispatcher. The factory is created by the constructor or by the identical static create(), both
 * of which store the providers without calling them. Each get() then resolves all five and
 * constructs a new repository.
 */
package com.welvozo.squishedpea.listing.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListingRepository_Factory implements Factory<ProductListingRepository> {
  public final Provider<ProductSearchLocalDataSource> localDataSourceProvider;

  public final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The parameter order puts User between the two remote sources, and create() and get() keep that
   * same order.
   */
  public ProductListingRepository_Factory(
      Provider<ProductSearchLocalDataSource> localDataSourceProvider,
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<User> userProvider,
      Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
    this.userProvider = userProvider;
    this.productDetailRemoteDataSourceProvider = productDetailRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductListingRepository get() {
    // The two remote sources have different types, so swapping them would not compile. Resolution
    // runs left to right, so a failure in the User provider stops the product-detail and
    // dispatcher providers from being called.
    return new ProductListingRepository(localDataSourceProvider.get(), searchRemoteDataSourceProvider.get(), userProvider.get(), productDetailRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductListingRepository_Factory create(
      Provider<ProductSearchLocalDataSource> localDataSourceProvider,
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider, Provider<User> userProvider,
      Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    // Forwards the arguments unchanged, and in the same order, to the constructor.
    return new ProductListingRepository_Factory(localDataSourceProvider, searchRemoteDataSourceProvider, userProvider, productDetailRemoteDataSourceProvider, ioDispatcherProvider);
  }
}
