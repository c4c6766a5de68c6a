/*
 * Builds a DeliOrderDetailViewModel by taking one DeliCancelOrderRepository from the stored
 * provider each time get() is called and passing it to the view model's constructor.
 */
package com.welvozo.squishedpea.deli.order.currentorder.viewmodel;

import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliCancelOrderRepository;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliCancelOrderRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliOrderDetailViewModel_Factory implements Factory<DeliOrderDetailViewModel> {
  public final Provider<DeliCancelOrderRepository> repositoryProvider;

  /**
   * get() depends only on the Provider contract.
   */
  public DeliOrderDetailViewModel_Factory(Provider<DeliCancelOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final DeliOrderDetailViewModel get() {
    // Every call creates a new view model, and the repository is requested at call time, so
    // whether it is shared or fresh is up to the provider.
    return new DeliOrderDetailViewModel(repositoryProvider.get());
  }
}
