/*
 * Builds Cart objects for Dagger. The constructor stores three providers. Each get call pulls a
 * repository, a user and a coroutine dispatcher from them, in that order, and passes them to a new
 * Cart.
 */
package com.welvozo.squishedpea.cart.helper;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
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
public final class Cart_Factory implements Factory<Cart> {

  public final Provider<CartRepository> repositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public Cart_Factory(Provider<CartRepository> repositoryProvider,
                      Provider<User> userProvider,
                      DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    // The dispatcher argument is a concrete factory class, yet it is stored as a Provider of
    // CoroutineDispatcher, which compiles only because that class is such a provider.
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Cart get() {
    return new Cart(repositoryProvider.get(), userProvider.get(), dispatcherProvider.get());
  }
}
