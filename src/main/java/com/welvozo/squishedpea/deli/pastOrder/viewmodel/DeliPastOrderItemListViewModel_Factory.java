/*
 * Supplies DeliPastOrderItemListViewModel instances, drawing one DeliPastOrderItemListRepository
 * from the stored provider per get() call.
 */
package com.welvozo.squishedpea.deli.pastOrder.viewmodel;

import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRepository;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliPastOrderItemListViewModel_Factory implements Factory<DeliPastOrderItemListViewModel> {
  public final Provider<DeliPastOrderItemListRepository> repositoryProvider;

  public DeliPastOrderItemListViewModel_Factory(
      Provider<DeliPastOrderItemListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final DeliPastOrderItemListViewModel get() {
    // A new view model is created on every call, and the repository is fetched only now, so its
    // sharing follows the provider's scoping.
    return new DeliPastOrderItemListViewModel(repositoryProvider.get());
  }
}
