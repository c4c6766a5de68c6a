/*
 * Creates GasSavingsViewModel instances for Dagger from a repository provider and a User provider.
 * Both are consulted only when get() runs.
 */
package com.welvozo.squishedpea.rewards.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.repository.GasSavingsRepository;
import com.welvozo.squishedpea.rewards.data.repository.GasSavingsRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GasSavingsViewModel_Factory implements Factory<GasSavingsViewModel> {
  public final Provider<GasSavingsRepository> repositoryProvider;

  public final Provider<User> userProvider;

  /**
   * The concrete repository factory is stored as a Provider<GasSavingsRepository>, which requires
   * that factory to implement that type. Nothing is null-checked here.
   */
  public GasSavingsViewModel_Factory(GasSavingsRepository_Factory repositoryProvider,
      Provider<User> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GasSavingsViewModel get() {
    // A fresh view model results from each call, with the repository fetched before the user.
    return new GasSavingsViewModel(repositoryProvider.get(), userProvider.get());
  }
}
