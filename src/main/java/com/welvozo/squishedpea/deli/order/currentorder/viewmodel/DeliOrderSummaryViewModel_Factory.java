/*
 * Supplies DeliOrderSummaryViewModel instances. Each get() asks both stored providers for their
 * repositories and hands the two results to the view model constructor.
 */
package com.welvozo.squishedpea.deli.order.currentorder.viewmodel;

import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository;
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliOrderSummaryViewModel_Factory implements Factory<DeliOrderSummaryViewModel> {
  public final Provider<DeliOrderSummaryRepository> orderRepositoryProvider;

  public final Provider<DeliCartRepository> cartRepositoryProvider;

  /**
   * Both repositories come from providers.
   */
  public DeliOrderSummaryViewModel_Factory(Provider<DeliOrderSummaryRepository> orderRepositoryProvider,
      Provider<DeliCartRepository> cartRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public final DeliOrderSummaryViewModel get() {
    // The order repository is passed first and the cart repository second, matching the
    // constructor's parameters. No instance is cached, so every call returns a new view model
    // built from whatever the providers give at that moment.
    return new DeliOrderSummaryViewModel(orderRepositoryProvider.get(), cartRepositoryProvider.get());
  }
}
