/*
 * Produces UserAccountRepository objects for Dagger from a UserAccountRemoteDataSource and a
 * CoroutineDispatcher. The data source is taken through a general Provider, while the dispatcher
 * must come from DispatcherModule_ProvidesIoDispatcherFactory.
 */
package com.welvozo.squishedpea.account.model.repository;

import com.welvozo.squishedpea.account.model.datasource.UserAccountRemoteDataSource;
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
public final class UserAccountRepository_Factory implements Factory<UserAccountRepository> {
  // Declared as a plain Provider, so it is not tied to UserAccountRemoteDataSource_Factory.
  public final Provider<UserAccountRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserAccountRepository_Factory(
      Provider<UserAccountRemoteDataSource> remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Calls each provider once per invocation and returns a new repository; nothing is cached in
  // this factory.
  @Override
  public UserAccountRepository get() {
    return new UserAccountRepository(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }
}
