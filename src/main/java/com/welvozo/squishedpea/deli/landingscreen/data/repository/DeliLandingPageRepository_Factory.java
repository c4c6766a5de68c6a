/*
 * Creates DeliLandingPageRepository objects from a remote source, a local source, the current User
 * and a coroutine dispatcher. The four providers are stored at construction and resolved together
 * inside get, which yields a new repository each time.
 */
package com.welvozo.squishedpea.deli.landingscreen.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.landingscreen.data.DeliLandingPageLocalDataSource;
import com.welvozo.squishedpea.deli.landingscreen.data.DeliLandingPageLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.landingscreen.data.model.DeliLandingPageRemoteDataSource;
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
public final class DeliLandingPageRepository_Factory implements Factory<DeliLandingPageRepository> {
  public final Provider<DeliLandingPageRemoteDataSource> remoteDataSourceProvider;

  public final Provider<DeliLandingPageLocalDataSource> localDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Local-source and dispatcher arguments arrive as concrete factory types and are kept as plain
   * Providers, so get treats all four dependencies alike.
   */
  public DeliLandingPageRepository_Factory(
      Provider<DeliLandingPageRemoteDataSource> remoteDataSourceProvider,
      DeliLandingPageLocalDataSource_Factory localDataSourceProvider,
      Provider<User> userProvider, DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userProvider = userProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeliLandingPageRepository get() {
    // Provider calls run left to right; the argument order must match the repository constructor:
    // remote, local, user, dispatcher.
    return new DeliLandingPageRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), userProvider.get(), dispatcherProvider.get());
  }
}
