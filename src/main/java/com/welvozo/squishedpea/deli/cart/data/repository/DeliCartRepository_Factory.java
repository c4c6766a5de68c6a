/*
 * Assembles a DeliCartRepository from four providers: remote source, local source, current User
 * and a coroutine dispatcher. The constructor only stores them and get resolves them, so nothing
 * is built until a repository is requested.
 */
package com.welvozo.squishedpea.deli.cart.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource;
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource;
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
public final class DeliCartRepository_Factory implements Factory<DeliCartRepository> {
  public final Provider<DeliCartRemoteDataSource> remoteDataSourceProvider;

  public final Provider<DeliCartLocalDataSource> localDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The local-source and dispatcher parameters are typed as the concrete factories, which the
   * assignments below accept because each is assignable to the matching Provider field.
   */
  public DeliCartRepository_Factory(Provider<DeliCartRemoteDataSource> remoteDataSourceProvider,
      DeliCartLocalDataSource_Factory localDataSourceProvider, Provider<User> userProvider,
      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userProvider = userProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeliCartRepository get() {
    // Arguments are resolved left to right and must stay in the repository constructor's order:
    // remote, local, user, dispatcher; each get call builds a fresh repository.
    return new DeliCartRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), userProvider.get(), dispatcherProvider.get());
  }
}
