/*
 * Builds a DeliSearchRepository from a local data source and an IO coroutine dispatcher. The
 * constructor only stores the two providers. Neither is resolved until get runs, and every get
 * call constructs a fresh repository.
 */
package com.welvozo.squishedpea.deli.search.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.search.data.local.DeliSearchLocalDataSource;
import com.welvozo.squishedpea.deli.search.data.local.DeliSearchLocalDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliSearchRepository_Factory implements Factory<DeliSearchRepository> {
  public final Provider<DeliSearchLocalDataSource> localDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeliSearchRepository_Factory(DeliSearchLocalDataSource_Factory localDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeliSearchRepository get() {
    // Arguments are evaluated left to right, so the data source is obtained before the dispatcher.
    // If that first get throws, the dispatcher is never requested and no repository is built.
    return new DeliSearchRepository(localDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}
