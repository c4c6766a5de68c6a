/*
 * Assembles ProductBarcodeScannerRepository objects for Dagger from a local data source, a remote
 * data source and a coroutine dispatcher. The constructor only records the three providers. On
 * every call, get() resolves them (local first, then remote, then dispatcher) and hands the
 * results to a new repository.
 */
package com.welvozo.squishedpea.listing.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductBarcodeScannerLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBarcodeScannerRepository_Factory implements Factory<ProductBarcodeScannerRepository> {
  public final Provider<ProductBarcodeScannerLocalDataSource> localDataSourceProvider;

  public final Provider<ProductBarcodeScannerRemoteDataSource> remoteDataSourceProvider;

  /**
   * Declared as Provider<CoroutineDispatcher> even though the constructor accepts only
   * DispatcherModule_ProvidesIoDispatcherFactory, which must therefore be a Provider of
   * CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The local and remote sources arrive as general Providers, the dispatcher as its generated factory.
   */
  public ProductBarcodeScannerRepository_Factory(
      Provider<ProductBarcodeScannerLocalDataSource> localDataSourceProvider,
      Provider<ProductBarcodeScannerRemoteDataSource> remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductBarcodeScannerRepository get() {
    // If the remote provider throws, the local value already fetched is discarded and the
    // dispatcher provider is never asked. No partial repository results.
    return new ProductBarcodeScannerRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}
