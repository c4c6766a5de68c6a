/*
 * Creates a DeliStoreSearchViewModel from a DeliStoreSearchRepository, which the repository
 * factory builds on demand from its remote data source, store-change helper and IO dispatcher.
 */
package com.welvozo.squishedpea.deli.storesearch.viewmodel;

import com.welvozo.squishedpea.deli.storesearch.data.DeliStoreSearchRepository;
import com.welvozo.squishedpea.deli.storesearch.data.DeliStoreSearchRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliStoreSearchViewModel_Factory implements Factory<DeliStoreSearchViewModel> {
  public final Provider<DeliStoreSearchRepository> repositoryProvider;

  public DeliStoreSearchViewModel_Factory(DeliStoreSearchRepository_Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeliStoreSearchViewModel get() {
    // A new view model is built on every get, and the repository provider is called each time, so
    // repository reuse depends entirely on that provider.
    return new DeliStoreSearchViewModel(repositoryProvider.get());
  }
}
