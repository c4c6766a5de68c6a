/*
 * Dagger factory for OrderRepository. The constructor stores five providers. Each get call asks
 * every one of them once, in constructor order, and hands the results to a new OrderRepository.
 * The remote cart source, the remote order source, the user, the cart and the coroutine dispatcher
 * therefore all meet in that one repository.
 */
package com.welvozo.squishedpea.checkout.data.repository;

import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.checkout.data.model.OrderRemoteDataSource;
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
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  public final Provider<CartRemoteDataSource> cartRemoteDataSourceProvider;

  public final Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

  public final Provider<User> userProvider;

  public final Provider<Cart> cartProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrderRepository_Factory(Provider<CartRemoteDataSource> cartRemoteDataSourceProvider,
                                 Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider,
                                 Provider<User> userProvider, Provider<Cart> cartProvider,
                                 DispatcherModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.cartRemoteDataSourceProvider = cartRemoteDataSourceProvider;
    this.orderRemoteDataSourceProvider = orderRemoteDataSourceProvider;
    this.userProvider = userProvider;
    this.cartProvider = cartProvider;
    // As in Cart_Factory, the concrete dispatcher factory is kept under the general Provider type,
    // so get treats it like any other provider.
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderRepository get() {
    // Argument order must match the OrderRepository constructor: remote cart source, remote order
    // source, user, cart, dispatcher.
    return new OrderRepository(cartRemoteDataSourceProvider.get(),
        orderRemoteDataSourceProvider.get(), userProvider.get(), cartProvider.get(),
        dispatcherProvider.get());
  }
}
