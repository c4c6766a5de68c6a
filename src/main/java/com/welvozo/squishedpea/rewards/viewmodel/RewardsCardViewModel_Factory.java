/*
 * Creates RewardsCardViewModel instances for Dagger from one User provider, which is queried each
 * time a view model is requested.
 */
package com.welvozo.squishedpea.rewards.viewmodel;

import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RewardsCardViewModel_Factory implements Factory<RewardsCardViewModel> {
  public final Provider<User> userProvider;

  public RewardsCardViewModel_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public RewardsCardViewModel get() {
    // Every call builds a new view model and fetches the User again rather than reusing a previous
    // result.
    return new RewardsCardViewModel(userProvider.get());
  }
}
