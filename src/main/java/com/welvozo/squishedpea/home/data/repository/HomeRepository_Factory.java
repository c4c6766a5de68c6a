/*
 * Creates HomeRepository for Dagger from a remote data source, the User and a CoroutineDispatcher.
 * The constructor takes the concrete HomeRemoteDataSource_Factory and
 * DispatcherModule_ProvidesIoDispatcherFactory but keeps them only as Provider fields, so get uses
 * them like any other provider.
 */
package com.welvozo.squishedpea.home.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  public final Provider<HomeRemoteDataSource> remoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeRepository_Factory(HomeRemoteDataSource_Factory remoteDataSourceProvider,
      Provider<User> userProvider, DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userProvider = userProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeRepository get() {
    // The three providers are called in argument order on every get, and because
    // HomeRemoteDataSource_Factory builds a new data source per call, each repository gets its own
    // one.
    return new HomeRepository(remoteDataSourceProvider.get(), userProvider.get(), dispatcherProvider.get());
  }
}
