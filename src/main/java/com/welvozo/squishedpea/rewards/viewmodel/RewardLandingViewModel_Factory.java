/*
 * Creates RewardLandingViewModel instances for Dagger from a User provider and a
 * CreateAccountRepository provider. Unlike its siblings, it takes generic providers rather than a
 * concrete repository factory.
 */
package com.welvozo.squishedpea.rewards.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RewardLandingViewModel_Factory implements Factory<RewardLandingViewModel> {
  public final Provider<User> userProvider;

  public final Provider<CreateAccountRepository> repositoryProvider;

  public RewardLandingViewModel_Factory(Provider<User> userProvider,
      Provider<CreateAccountRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardLandingViewModel get() {
    // A new view model is returned per call, and the user is requested before the repository
    // because Java evaluates arguments left to right. A null provider throws here.
    return new RewardLandingViewModel(userProvider.get(), repositoryProvider.get());
  }
}
