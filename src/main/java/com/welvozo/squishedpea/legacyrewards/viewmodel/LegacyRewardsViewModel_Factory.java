/*
 * Builds a LegacyRewardsViewModel from a rewards repository and the current User, both taken from
 * their providers. Each get call makes a new view model and calls both providers again, so whether
 * the repository or user is shared is decided by the providers, not here.
 */
package com.welvozo.squishedpea.legacyrewards.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyRewardsViewModel_Factory implements Factory<LegacyRewardsViewModel> {
  public final Provider<RewardsRepository> repositoryProvider;

  public final Provider<User> userProvider;

  public LegacyRewardsViewModel_Factory(Provider<RewardsRepository> repositoryProvider,
      Provider<User> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LegacyRewardsViewModel get() {
    return new LegacyRewardsViewModel(repositoryProvider.get(), userProvider.get());
  }
}
