/*
 * Produces ProductDetailRepository objects for Dagger from five providers: local and remote
 * product-detail data sources, the shopping-list remote data source, the User, and a coroutine
 * dispatcher. A factory is made either through its constructor or through the static create(),
 * which takes the same arguments in the same order; neither resolves anything. Only get() calls
 * the providers, building a new repository each time.
 */
package com.welvozo.squishedpea.listing.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource;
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
public final class ProductDetailRepository_Factory implements Factory<ProductDetailRepository> {
  public final Provider<ProductDetailLocalDataSource> localDataSourceProvider;

  public final Provider<ProductDetailRemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the shopping-list remote source, a second network dependency alongside
   * remoteDataSourceProvider; both are resolved on every get().
   */
  public final Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only the dispatcher is typed as its generated factory; the sources and User come in as general
   * Providers, so their scoping is decided by whoever supplies them.
   */
  public ProductDetailRepository_Factory(
      Provider<ProductDetailLocalDataSource> localDataSourceProvider,
      Provider<ProductDetailRemoteDataSource> remoteDataSourceProvider,
      Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider,
      Provider<User> userProvider, DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    // Fields are assigned but no provider is called here, so the dependencies may still be unbuilt
    // when this constructor runs.
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.shoppingListRemoteDataSourceProvider = shoppingListRemoteDataSourceProvider;
    this.userProvider = userProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductDetailRepository get() {
    // Providers are queried in argument order: local, product-detail remote, shopping-list remote,
    // User, dispatcher. This order must match ProductDetailRepository's constructor.
    return new ProductDetailRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), shoppingListRemoteDataSourceProvider.get(), userProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductDetailRepository_Factory create(
      Provider<ProductDetailLocalDataSource> localDataSourceProvider,
      Provider<ProductDetailRemoteDataSource> remoteDataSourceProvider,
      Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider,
      Provider<User> userProvider, DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    // create() simply forwards to the constructor with no extra checks. Null providers are
    // accepted here and only fail once get() dereferences them.
    return new ProductDetailRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, shoppingListRemoteDataSourceProvider, userProvider, ioDispatcherProvider);
  }
}
