/*
 * Creates StoreRepository instances from a store-search data source and an I/O coroutine
 * dispatcher. The constructor accepts only the concrete StoreSearchRemoteDataSource_Factory and
 * the IO-dispatcher module factory. It stores them as plain providers, which get() queries on each
 * call.
 */
package com.welvozo.squishedpea.store.model;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link Factory} for {@link StoreRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreRepository_Factory implements Factory<StoreRepository> {
  public final Provider<StoreSearchRemoteDataSource> storeSearchRemoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StoreRepository_Factory(
      StoreSearchRemoteDataSource_Factory storeSearchRemoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    // This argument is a StoreSearchRemoteDataSource_Factory, whose get() constructs a new data
    // source on each call. Every StoreRepository built here therefore receives its own data source
    // rather than a shared one.
    this.storeSearchRemoteDataSourceProvider = storeSearchRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StoreRepository get() {
    // Resolves both providers each time, so two calls yield two repositories, each with a
    // separately built data source.
    return new StoreRepository(storeSearchRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}
