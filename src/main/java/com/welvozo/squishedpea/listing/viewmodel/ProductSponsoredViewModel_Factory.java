/*
 * Builds a ProductSponsoredViewModel for Dagger from eight providers: the user, sponsored
 * products, the cart repository and cart, saved items, two further repositories and remote config.
 * The constructor and the static create method do the same work, storing the providers without
 * requesting anything from them. get then pulls one value from each provider in field order and
 * passes the values positionally to the view model.
 */
package com.welvozo.squishedpea.listing.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.norlelin.data.repository.QuotientElevaateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSponsoredViewModel_Factory implements Factory<ProductSponsoredViewModel> {
  public final Provider<User> userProvider;

  public final Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<Cart> cartProvider;

  public final Provider<SaveRepository> saveRepositoryProvider;

  public final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ElraLixRepository> elraLixRepositoryProvider;

  /**
   * The eight parameters all have distinct types, so a misordered call fails to compile rather
   * than wiring one dependency into another's slot.
   */
  public ProductSponsoredViewModel_Factory(Provider<User> userProvider,
      Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider) {
    this.userProvider = userProvider;
    this.productSponsoredRepositoryProvider = productSponsoredRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartProvider = cartProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
  }

  @Override
  public ProductSponsoredViewModel get() {
    // Providers are queried left to right, user first and ElraLixRepository last. If any provider
    // throws, construction stops before the later providers are asked. A fresh view model is built
    // on each call.
    return new ProductSponsoredViewModel(userProvider.get(), productSponsoredRepositoryProvider.get(), cartRepositoryProvider.get(), cartProvider.get(), saveRepositoryProvider.get(), quotientElevaateRepositoryProvider.get(), remoteConfigProvider.get(), elraLixRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight parameters in the same order. It
   * adds no checks and returns a new factory each time it is called, so two calls with the same
   * providers give two separate factories.
   */
  public static ProductSponsoredViewModel_Factory create(Provider<User> userProvider,
      Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider) {
    return new ProductSponsoredViewModel_Factory(userProvider, productSponsoredRepositoryProvider, cartRepositoryProvider, cartProvider, saveRepositoryProvider, quotientElevaateRepositoryProvider, remoteConfigProvider, elraLixRepositoryProvider);
  }
}
