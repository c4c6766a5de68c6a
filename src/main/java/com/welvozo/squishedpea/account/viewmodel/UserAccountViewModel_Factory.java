/*
 * Dagger factory that builds a UserAccountViewModel from a UserAccountRepository, a
 * LoyaltyProfileRepository, a User and a PaymentMethodRepository. The constructor stores the four
 * providers as given. get reads each provider once per call and passes the four results, in that
 * same order, to the view model constructor, so nothing is resolved until a view model is
 * requested.
 */
package com.welvozo.squishedpea.account.viewmodel;

import com.welvozo.squishedpea.account.model.repository.UserAccountRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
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
public final class UserAccountViewModel_Factory implements Factory<UserAccountViewModel> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public UserAccountViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider,
      Provider<User> userProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.loyaltyProfileRepositoryProvider = loyaltyProfileRepositoryProvider;
    this.userProvider = userProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public UserAccountViewModel get() {
    // Every call builds a fresh view model; the payment method repository is the last argument,
    // after the user, matching the view model's constructor.
    return new UserAccountViewModel(userAccountRepositoryProvider.get(), loyaltyProfileRepositoryProvider.get(), userProvider.get(), paymentMethodRepositoryProvider.get());
  }
}
