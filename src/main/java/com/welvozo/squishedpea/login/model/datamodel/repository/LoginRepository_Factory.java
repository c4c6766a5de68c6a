/*
 * Builds LoginRepository objects for a Dagger object graph by pulling one value from each of five
 * stored providers and handing them to the repository constructor. The providers are fixed when
 * the factory is constructed, and each get() call builds a new repository from them.
 */
package com.welvozo.squishedpea.login.model.datamodel.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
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
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  public final Provider<LoginLocalDataSource> localDataSourceProvider;

  public final Provider<LoginRemoteDataSource> remoteDataSourceProvider;

  public final Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The dispatcher argument is a concrete factory type rather than a plain Provider, so it has to
   * be a Provider of CoroutineDispatcher for the assignment to the field to compile.
   */
  public LoginRepository_Factory(Provider<LoginLocalDataSource> localDataSourceProvider,
      Provider<LoginRemoteDataSource> remoteDataSourceProvider,
      Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider,
      Provider<User> userProvider, DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userProfileRemoteDataSourceProvider = userProfileRemoteDataSourceProvider;
    this.userProvider = userProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final LoginRepository get() {
    // Each call asks all five providers once, in argument order. Whether the data sources, user or
    // dispatcher are shared between repositories depends on how those providers are scoped.
    return new LoginRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userProfileRemoteDataSourceProvider.get(), userProvider.get(), ioDispatcherProvider.get());
  }
}
