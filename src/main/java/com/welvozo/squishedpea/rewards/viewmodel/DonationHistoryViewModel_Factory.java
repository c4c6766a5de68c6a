/*
 * Creates DonationHistoryViewModel instances for Dagger, combining a repository and a User
 * obtained from two providers. The constructor only stores them, and lookups happen per get()
 * call.
 */
package com.welvozo.squishedpea.rewards.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.repository.DonationHistoryRepository;
import com.welvozo.squishedpea.rewards.data.repository.DonationHistoryRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DonationHistoryViewModel_Factory implements Factory<DonationHistoryViewModel> {
  public final Provider<DonationHistoryRepository> repositoryProvider;

  public final Provider<User> userProvider;

  /**
   * Accepts DonationHistoryRepository_Factory, which must itself be a
   * Provider<DonationHistoryRepository> for the field assignment to compile. Arguments are stored
   * unchecked.
   */
  public DonationHistoryViewModel_Factory(
      DonationHistoryRepository_Factory repositoryProvider, Provider<User> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DonationHistoryViewModel get() {
    // Returns a new view model every time, asking the repository provider first and then the user
    // provider.
    return new DonationHistoryViewModel(repositoryProvider.get(), userProvider.get());
  }
}
