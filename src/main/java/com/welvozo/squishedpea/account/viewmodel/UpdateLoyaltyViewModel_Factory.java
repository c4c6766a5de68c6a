/*
 * Dagger factory that builds an UpdateLoyaltyViewModel from an UpdateLoyaltyRepository, a
 * UserAccountRepository, a LoyaltyProfileRepository and a User. The constructor only records the
 * four providers. Each get call then reads all four in a fixed order and passes the results to the
 * view model constructor, so dependency creation is deferred until a view model is actually
 * requested.
 */
package com.welvozo.squishedpea.account.viewmodel;

import com.welvozo.squishedpea.account.model.repository.UpdateLoyaltyRepository;
import com.welvozo.squishedpea.account.model.repository.UpdateLoyaltyRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.UserAccountRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
})
@ScopeMetadata
public final class UpdateLoyaltyViewModel_Factory implements Factory<UpdateLoyaltyViewModel> {
  public final Provider<UpdateLoyaltyRepository> updateLoyaltyRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider;

  public final Provider<User> userProvider;

  // Parameter order here matches both the field order and the argument order used in get; each
  // provider is kept as given, with no null check.
  public UpdateLoyaltyViewModel_Factory(
      Provider<UpdateLoyaltyRepository> updateLoyaltyRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider,
      Provider<User> userProvider) {
    this.updateLoyaltyRepositoryProvider = updateLoyaltyRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.loyaltyProfileRepositoryProvider = loyaltyProfileRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UpdateLoyaltyViewModel get() {
    // A new view model is created per call, and every provider is asked again, so any sharing of
    // repositories or the user between view models comes from the providers' own scoping.
    return new UpdateLoyaltyViewModel(updateLoyaltyRepositoryProvider.get(), userAccountRepositoryProvider.get(), loyaltyProfileRepositoryProvider.get(), userProvider.get());
  }
}
