/*
 * Creates ShopViewModel instances for Dagger from three providers: the shop repository, the
 * current user and the site configuration. The constructor stores the providers, and get() queries
 * each of them once per call. Dependencies are therefore resolved when a view model is built, not
 * when the factory is created.
 */
package com.welvozo.squishedpea.shop.viewmodel;

import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository_Factory;
import com.welvozo.squishedpea.siteconfig.SiteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ShopViewModel}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<User> userProvider;

  public final Provider<SiteConfig> siteConfigProvider;

  public ShopViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<User> userProvider, Provider<SiteConfig> siteConfigProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.userProvider = userProvider;
    this.siteConfigProvider = siteConfigProvider;
  }

  @Override
  public ShopViewModel get() {
    // Arguments go in repository, user, site-config order, matching the stored providers. Every
    // call builds a new ShopViewModel.
    return new ShopViewModel(shopRepositoryProvider.get(), userProvider.get(), siteConfigProvider.get());
  }
}
