/*
 * Produces ShoppingListRepository objects for Dagger from a shopping-list remote source, the User
 * and a coroutine dispatcher. The constructor stores the providers, and they are resolved only
 * when get() runs.
 */
package com.welvozo.squishedpea.listing.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource;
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
public final class ShoppingListRepository_Factory implements Factory<ShoppingListRepository> {
  public final Provider<ShoppingListRemoteDataSource> remoteDataSourceProvider;

  /**
   * Held as a Provider so the User is read at each get() rather than fixed when the factory is
   * created.
   */
  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ShoppingListRepository_Factory(
      Provider<ShoppingListRemoteDataSource> remoteDataSourceProvider, Provider<User> userProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userProvider = userProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ShoppingListRepository get() {
    // Resolution order is remote source, User, dispatcher, and a new repository comes back on
    // every call.
    return new ShoppingListRepository(remoteDataSourceProvider.get(), userProvider.get(), ioDispatcherProvider.get());
  }
}
