/*
 * Creates OrderHistoryRepository objects for Dagger, each given an OrderHistoryRemoteDataSource
 * and a CoroutineDispatcher drawn from stored providers. Unlike the dispatcher, the data source
 * arrives as a plain Provider, so any binding of that type can feed it.
 */
package com.welvozo.squishedpea.account.model.repository;

import com.welvozo.squishedpea.account.model.datasource.OrderHistoryRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.OrderHistoryRemoteDataSource_Factory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryRepository_Factory implements Factory<OrderHistoryRepository> {
  // Typed as a plain Provider in the constructor as well, whereas the dispatcher parameter is
  // narrowed to one factory class.
  public final Provider<OrderHistoryRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The dispatcher parameter is its generated factory, fixing which binding feeds this repository.
  public OrderHistoryRepository_Factory(
      Provider<OrderHistoryRemoteDataSource> remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Builds a new repository per call, resolving the data source before the dispatcher.
  @Override
  public OrderHistoryRepository get() {
    return new OrderHistoryRepository(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }
}
