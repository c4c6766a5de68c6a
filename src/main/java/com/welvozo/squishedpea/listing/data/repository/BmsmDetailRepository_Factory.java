/*
 * Builds BmsmDetailRepository objects for Dagger from three providers: the remote data source, the
 * current User and a coroutine dispatcher. Each get() resolves all three in that order and passes
 * them to a new repository.
 */
package com.welvozo.squishedpea.listing.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource_Factory;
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
public final class BmsmDetailRepository_Factory implements Factory<BmsmDetailRepository> {
  public final Provider<BmsmDetailRemoteDataSource> remoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * All dependencies are stored as plain Providers.
   */
  public BmsmDetailRepository_Factory(
      Provider<BmsmDetailRemoteDataSource> remoteDataSourceProvider, Provider<User> userProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    // The dispatcher parameter is the concrete DispatcherModule_ProvidesIoDispatcherFactory, but
    // it is assigned to a Provider<CoroutineDispatcher> field. Callers must pass that factory,
    // while get() only uses it through Provider.
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userProvider = userProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BmsmDetailRepository get() {
    // Argument order must match BmsmDetailRepository's constructor: data source, then User, then
    // dispatcher.
    return new BmsmDetailRepository(remoteDataSourceProvider.get(), userProvider.get(), ioDispatcherProvider.get());
  }
}
