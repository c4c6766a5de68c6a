/*
 * Dagger factory for SubstitutionSelectionViewModel: it keeps a CartRepository provider and, on
 * each get, fetches a repository and wraps it in a new view model.
 */
package com.welvozo.squishedpea.cart.viewmodel;

import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubstitutionSelectionViewModel_Factory implements Factory<SubstitutionSelectionViewModel> {
  public final Provider<CartRepository> repositoryProvider;

  public SubstitutionSelectionViewModel_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubstitutionSelectionViewModel get() {
    // No caching happens here, so two get calls yield two distinct view models.
    return new SubstitutionSelectionViewModel(repositoryProvider.get());
  }
}
