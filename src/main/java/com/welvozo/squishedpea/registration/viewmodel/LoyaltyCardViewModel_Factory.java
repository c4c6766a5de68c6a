/*
 * Builds a LoyaltyCardViewModel for Dagger. The constructor stores five providers covering the
 * loyalty card and account repositories, the login repository, the user and the onboarding helper;
 * each get call pulls one value from every provider, casts it and hands all five to the view
 * model. No instance is cached here, so sharing across calls rests with the providers.
 */
package com.welvozo.squishedpea.registration.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyCardViewModel_Factory implements Factory<LoyaltyCardViewModel> {
  /**
   * The two repository providers have distinct target types; swapping them in the constructor call
   * would compile, since both are raw, but fail at the casts in get.
   */
  public final Provider loyaltyCardRepositoryProvider;

  public final Provider createAccountRepositoryProvider;

  public final Provider loginRepositoryProvider;

  public final Provider userProvider;

  public final Provider onboardingUtilProvider;

  public LoyaltyCardViewModel_Factory(Provider loyaltyCardRepositoryProvider,
      Provider createAccountRepositoryProvider, Provider loginRepositoryProvider,
      Provider userProvider, Provider onboardingUtilProvider) {
    this.loyaltyCardRepositoryProvider = loyaltyCardRepositoryProvider;
    this.createAccountRepositoryProvider = createAccountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProvider = userProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
  }

  @Override
  public final LoyaltyCardViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // loyalty card repository, account repository, login repository, user, onboarding helper; any
    // provider that throws stops construction before later providers run.
    return new LoyaltyCardViewModel((LoyaltyCardRepository) loyaltyCardRepositoryProvider.get(), (CreateAccountRepository) createAccountRepositoryProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (User) userProvider.get(), (OnboardingUtil) onboardingUtilProvider.get());
  }
}
