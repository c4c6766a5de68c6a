/*
 * Creates a DeliProductListViewModel from one DeliProductRepository taken from the stored provider
 * whenever get() is called.
 */
package com.welvozo.squishedpea.deli.product.viewmodel;

import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository;
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliProductListViewModel_Factory implements Factory<DeliProductListViewModel> {
  public final Provider repositoryProvider;

  public DeliProductListViewModel_Factory(Provider<DeliProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final DeliProductListViewModel get() {
    // The raw provider result is cast, so a provider of another type fails here with
    // ClassCastException; each call returns a new view model.
    DeliProductRepository repository = (DeliProductRepository) repositoryProvider.get();
    return new DeliProductListViewModel(repository);
  }
}
