/*
 * Dagger factory that builds a SendBirdRepository from a remote data source and an IO coroutine
 * dispatcher. It stores both providers and resolves them only inside get, so creating the factory
 * builds neither dependency.
 */
package com.welvozo.squishedpea.sendbird.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SendBirdRepository_Factory implements Factory<SendBirdRepository> {
  public final Provider<SendBirdRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The dispatcher argument is the concrete DispatcherModule factory, yet it is assigned to a
   * Provider of CoroutineDispatcher field, which compiles only because that factory is such a
   * provider.
   */
  public SendBirdRepository_Factory(Provider<SendBirdRemoteDataSource> remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SendBirdRepository get() {
    // Java evaluates arguments left to right, so every call asks for the data source first and
    // then the dispatcher.
    return new SendBirdRepository(remoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}
