/*
 * Builds UserProfileRepository objects by combining a remote profile data source with an IO
 * coroutine dispatcher, both drawn from providers stored at construction.
 */
package com.welvozo.squishedpea.login.model.datamodel.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  public final Provider<UserProfileRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The dispatcher argument is typed as the dispatcher module's factory, which has to be a
   * Provider of CoroutineDispatcher to fit the field.
   */
  public UserProfileRepository_Factory(
      Provider<UserProfileRemoteDataSource> remoteDataSourceProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final UserProfileRepository get() {
    // Builds a new repository on each call. Both providers are queried every time.
    return new UserProfileRepository(remoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }
}
