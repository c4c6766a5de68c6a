/*
 * Dagger factory for Order: it keeps providers for an OrderRepository, a user and a coroutine
 * dispatcher, and every get combines one value from each into a new Order.
 */
package com.welvozo.squishedpea.checkout.helper;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository_Factory;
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
public final class Order_Factory implements Factory<Order> {
  public final Provider<OrderRepository> repositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Every Order built here gets its repository from the provider's get.
   */
  public Order_Factory(Provider<OrderRepository> repositoryProvider, Provider<User> userProvider,
                       DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    // The dispatcher factory is stored through the Provider interface, the same pattern
    // Cart_Factory and OrderRepository_Factory use.
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Order get() {
    // Providers are called left to right, repository first, so an exception from the repository
    // provider stops the user and dispatcher from being requested.
    return new Order(repositoryProvider.get(), userProvider.get(), dispatcherProvider.get());
  }
}
