package com.welvozo.squishedpea.listing.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.listing.data.repository.BmsmDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BmsmDetailViewModel_Factory implements Factory<BmsmDetailViewModel> {
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public BmsmDetailViewModel_Factory(
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider, Provider<Cart> cartProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<User> userProvider, Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.bmsmDetailRepositoryProvider = bmsmDetailRepositoryProvider;
    this.cartProvider = cartProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.userProvider = userProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BmsmDetailViewModel get() {
    return newInstance(productDetailRepositoryProvider.get(), bmsmDetailRepositoryProvider.get(),
        cartProvider.get(), cartRepositoryProvider.get(), saveRepositoryProvider.get(),
        quotientElevaateRepositoryProvider.get(), userProvider.get(),
        elraLixRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static BmsmDetailViewModel_Factory create(
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider, Provider<Cart> cartProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<User> userProvider, Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new BmsmDetailViewModel_Factory(productDetailRepositoryProvider,
        bmsmDetailRepositoryProvider, cartProvider, cartRepositoryProvider, saveRepositoryProvider,
        quotientElevaateRepositoryProvider, userProvider, elraLixRepositoryProvider,
        remoteConfigProvider);
  }

  public static BmsmDetailViewModel newInstance(ProductDetailRepository productDetailRepository,
      BmsmDetailRepository bmsmDetailRepository, Cart cart, CartRepository cartRepository,
      SaveRepository saveRepository, QuotientElevaateRepository quotientElevaateRepository,
      User user, ElraLixRepository elraLixRepository, RemoteConfig remoteConfig) {
    return new BmsmDetailViewModel(productDetailRepository, bmsmDetailRepository, cart,
        cartRepository, saveRepository, quotientElevaateRepository, user, elraLixRepository,
        remoteConfig);
  }
}
