/*
 * Builds ProductSponsoredRepository objects for Dagger from a sponsored remote data source and a
 * coroutine dispatcher, both held as providers until get().
 */
package com.welvozo.squishedpea.listing.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSponsoredRepository_Factory implements Factory<ProductSponsoredRepository> {
  public final Provider<ProductSponsoredRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProductSponsoredRepository_Factory(
      ProductSponsoredRemoteDataSource_Factory remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    // The constructor demands the concrete ProductSponsoredRemoteDataSource_Factory, whose get()
    // creates a new data source from its ApolloClient provider on every call. Each repository
    // built here therefore gets its own data source instance.
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductSponsoredRepository get() {
    // The data source is built before the dispatcher is fetched.
    return new ProductSponsoredRepository(remoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}
