/*
 * Dagger factory for CreateAccountRepository that combines a remote data source with a coroutine
 * dispatcher. Both come from providers stored at construction. On every call, get resolves them in
 * that order and hands them to a new repository.
 */
package com.welvozo.squishedpea.registration.model.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountRepository_Factory implements Factory<CreateAccountRepository> {
  public final Provider remoteDataSourceProvider;

  public final Provider dispatcherProvider;

  /**
   * Both parameters are concrete generated factories, the IO dispatcher factory among them, yet
   * the fields are raw Provider, so get must cast each result.
   */
  public CreateAccountRepository_Factory(
      CreateAccountRemoteDataSource_Factory remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final CreateAccountRepository get() {
    return new CreateAccountRepository((CreateAccountRemoteDataSource) remoteDataSourceProvider.get(),
        (CoroutineDispatcher) dispatcherProvider.get());
  }
}
