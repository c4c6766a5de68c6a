/*
 * Dagger factory that builds SavingsViewModel instances from a single SavingsRepository provider
 * stored at construction.
 */
package com.welvozo.squishedpea.cart.viewmodel;

import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository;
import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsViewModel_Factory implements Factory<SavingsViewModel> {
  public final Provider<SavingsRepository> repositoryProvider;

  /**
   * Each get asks the repository provider for a repository.
   */
  public SavingsViewModel_Factory(Provider<SavingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavingsViewModel get() {
    // A new view model is made on every call; whether its repository is shared with other view
    // models depends on the provider, not on this class.
    return new SavingsViewModel(repositoryProvider.get());
  }
}
