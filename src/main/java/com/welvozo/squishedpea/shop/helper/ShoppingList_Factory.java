/*
 * Dagger factory that builds the ShoppingList helper from the User helper, a
 * ShoppingListRepository and an IO coroutine dispatcher. All three are resolved from stored
 * providers only inside get.
 */
package com.welvozo.squishedpea.shop.helper;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.data.repository.ShoppingListRepository;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ShoppingList_Factory implements Factory<ShoppingList> {
  public final Provider<User> userProvider;

  public final Provider<ShoppingListRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The dispatcher arrives as the concrete DispatcherModule factory and is kept under the Provider
   * of CoroutineDispatcher type, which it must implement for the assignment to compile.
   */
  public ShoppingList_Factory(Provider<User> userProvider,
      Provider<ShoppingListRepository> repositoryProvider,
      DispatcherModule_ProvidesIoDispatcherFactory ioDispatcherProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ShoppingList get() {
    // The user is resolved first, then the repository, then the dispatcher, and each call creates
    // a new ShoppingList.
    return new ShoppingList(userProvider.get(), repositoryProvider.get(), ioDispatcherProvider.get());
  }
}
