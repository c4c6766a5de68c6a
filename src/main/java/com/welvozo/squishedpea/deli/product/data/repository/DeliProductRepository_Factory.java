/*
 * Supplies DeliProductRepository instances built from four dependencies: a remote data source, a
 * local data source, the current User and a coroutine dispatcher. Each get() pulls one value from
 * every stored provider and passes them to the repository constructor in a fixed order.
 */
package com.welvozo.squishedpea.deli.product.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource;
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.product.data.remote.DeliProductRemoteDataSource;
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
public final class DeliProductRepository_Factory implements Factory<DeliProductRepository> {
  public final Provider<DeliProductRemoteDataSource> remoteDataSourceProvider;

  public final Provider<DeliProductLocalDataSource> localDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The local data source and dispatcher arguments arrive as concrete factory types. They can be
   * stored in Provider fields only because those types are themselves providers, as the
   * assignments below require.
   */
  public DeliProductRepository_Factory(
      Provider<DeliProductRemoteDataSource> remoteDataSourceProvider,
      DeliProductLocalDataSource_Factory localDataSourceProvider, Provider<User> userProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userProvider = userProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final DeliProductRepository get() {
    // Arguments follow the constructor order of remote source, local source, user, then
    // dispatcher. Nothing is cached, so each call builds a new repository from fresh provider
    // results.
    return new DeliProductRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), userProvider.get(), ioDispatcherProvider.get());
  }
}
