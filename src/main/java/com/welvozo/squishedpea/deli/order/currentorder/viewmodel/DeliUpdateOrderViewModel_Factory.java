/*
 * Supplies DeliUpdateOrderViewModel instances, drawing one DeliUpdateOrderRepository from the
 * stored provider for each get() call.
 */
package com.welvozo.squishedpea.deli.order.currentorder.viewmodel;

import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliUpdateOrderRepository;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliUpdateOrderRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliUpdateOrderViewModel_Factory implements Factory<DeliUpdateOrderViewModel> {
  public final Provider<DeliUpdateOrderRepository> repositoryProvider;

  public DeliUpdateOrderViewModel_Factory(
      Provider<DeliUpdateOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final DeliUpdateOrderViewModel get() {
    // The provider is asked only now, not when the factory is built, so each new view model
    // receives whatever repository the provider yields at this call.
    return new DeliUpdateOrderViewModel(repositoryProvider.get());
  }
}
