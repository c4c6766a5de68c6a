/*
 * Creates SpecialOffersViewModel instances for Dagger from three stored providers: User,
 * LoyaltyOfferTypesRepository and SiteConfig. The constructor only records them, and each get()
 * asks all three.
 */
package com.welvozo.squishedpea.rewards.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository;
import com.welvozo.squishedpea.siteconfig.SiteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SpecialOffersViewModel_Factory implements Factory<SpecialOffersViewModel> {
  public final Provider<User> userProvider;

  public final Provider<LoyaltyOfferTypesRepository> repositoryProvider;

  public final Provider<SiteConfig> configProvider;

  /**
   * Providers are stored unchecked, so a null one fails only when get() reaches it.
   */
  public SpecialOffersViewModel_Factory(Provider<User> userProvider,
      Provider<LoyaltyOfferTypesRepository> repositoryProvider,
      Provider<SiteConfig> configProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SpecialOffersViewModel get() {
    // Builds a new view model per call, requesting user, then repository, then config in argument
    // order. If an earlier provider throws, the later ones are not asked.
    return new SpecialOffersViewModel(userProvider.get(), repositoryProvider.get(), configProvider.get());
  }
}
