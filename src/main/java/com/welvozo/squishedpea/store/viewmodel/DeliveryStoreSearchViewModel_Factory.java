/*
 * Dagger factory for the delivery store search view model. Each get() call asks the stored
 * provider for a StoreRepository and passes it to a newly constructed view model, so callers never
 * share an instance through this factory.
 */
package com.welvozo.squishedpea.store.viewmodel;

import com.welvozo.squishedpea.store.model.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryStoreSearchViewModel_Factory implements Factory<DeliveryStoreSearchViewModel> {
  public final Provider repositoryProvider;

  public DeliveryStoreSearchViewModel_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

    @Override
  public final DeliveryStoreSearchViewModel get() {
    // The provider is raw, so this cast is where a wrongly typed binding would fail, with a
    // ClassCastException.
    StoreRepository repository = (StoreRepository) repositoryProvider.get();
    return new DeliveryStoreSearchViewModel(repository);
  }
}
