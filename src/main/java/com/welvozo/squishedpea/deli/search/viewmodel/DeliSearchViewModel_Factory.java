/*
 * Creates a DeliSearchViewModel around a DeliSearchRepository taken from the repository factory,
 * which assembles that repository from its own providers on each request.
 */
package com.welvozo.squishedpea.deli.search.viewmodel;

import com.welvozo.squishedpea.deli.search.data.repository.DeliSearchRepository;
import com.welvozo.squishedpea.deli.search.data.repository.DeliSearchRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliSearchViewModel_Factory implements Factory<DeliSearchViewModel> {
  public final Provider<DeliSearchRepository> repositoryProvider;

  public DeliSearchViewModel_Factory(DeliSearchRepository_Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeliSearchViewModel get() {
    // Every get call builds a new view model and asks the provider for a repository again, so two
    // view models share a repository only if that provider returns the same one.
    return new DeliSearchViewModel(repositoryProvider.get());
  }
}
