/*
 * Creates RewardDetailsViewModel instances for Dagger from a single repository provider, which is
 * stored by the constructor and queried on each request.
 */
package com.welvozo.squishedpea.rewards.viewmodel;

import com.welvozo.squishedpea.rewards.data.repository.RewardDetailsRepository;
import com.welvozo.squishedpea.rewards.data.repository.RewardDetailsRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RewardDetailsViewModel_Factory implements Factory<RewardDetailsViewModel> {
  public final Provider<RewardDetailsRepository> repositoryProvider;

  /**
   * The repository factory must be a Provider<RewardDetailsRepository> to fit the field, and it is
   * stored without a null check.
   */
  public RewardDetailsViewModel_Factory(RewardDetailsRepository_Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardDetailsViewModel get() {
    // Each call returns a new view model backed by a freshly requested repository.
    return new RewardDetailsViewModel(repositoryProvider.get());
  }
}
