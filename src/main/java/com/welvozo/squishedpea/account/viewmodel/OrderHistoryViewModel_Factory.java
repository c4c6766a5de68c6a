/*
 * Dagger factory that builds an OrderHistoryViewModel from four sources: an OrderRepository, an
 * OrderHistoryRepository, a User and an Order. The constructor stores the four providers
 * unchanged, and get reads each one only when a view model is requested, so building the factory
 * triggers none of them.
 */
package com.welvozo.squishedpea.account.viewmodel;

import com.welvozo.squishedpea.account.model.repository.OrderHistoryRepository;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
})
@ScopeMetadata
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<Order> orderProvider;

  public OrderHistoryViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider, Provider<User> userProvider,
      Provider<Order> orderProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.userProvider = userProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Arguments go in the fixed order order repository, order history repository, user, order;
    // both repositories share a similar shape, so reordering the constructor parameters would need
    // this call changed to match. Each call creates a fresh view model.
    return new OrderHistoryViewModel(orderRepositoryProvider.get(), orderHistoryRepositoryProvider.get(), userProvider.get(), orderProvider.get());
  }
}
