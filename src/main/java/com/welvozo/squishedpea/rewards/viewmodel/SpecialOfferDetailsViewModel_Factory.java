package com.welvozo.squishedpea.rewards.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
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
public final class SpecialOfferDetailsViewModel_Factory implements Factory<SpecialOfferDetailsViewModel> {
  private final Provider<LoyaltyOfferTypesRepository> loyaltyOfferTypesRepositoryProvider;

  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<CouponExpirationDateHelper> expirationDateHelperProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<User> userProvider;

  private final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  public SpecialOfferDetailsViewModel_Factory(
      Provider<LoyaltyOfferTypesRepository> loyaltyOfferTypesRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<CouponExpirationDateHelper> expirationDateHelperProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    this.loyaltyOfferTypesRepositoryProvider = loyaltyOfferTypesRepositoryProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.expirationDateHelperProvider = expirationDateHelperProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public SpecialOfferDetailsViewModel get() {
    return newInstance(loyaltyOfferTypesRepositoryProvider.get(), saveRepositoryProvider.get(),
        expirationDateHelperProvider.get(), cartRepositoryProvider.get(), cartProvider.get(),
        userProvider.get(), quotientElevaateRepositoryProvider.get(),
        elraLixRepositoryProvider.get(), remoteConfigProvider.get(), shoppingListProvider.get());
  }

  public static SpecialOfferDetailsViewModel_Factory create(
      Provider<LoyaltyOfferTypesRepository> loyaltyOfferTypesRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<CouponExpirationDateHelper> expirationDateHelperProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    return new SpecialOfferDetailsViewModel_Factory(loyaltyOfferTypesRepositoryProvider,
        saveRepositoryProvider, expirationDateHelperProvider, cartRepositoryProvider, cartProvider,
        userProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider,
        remoteConfigProvider, shoppingListProvider);
  }

  public static SpecialOfferDetailsViewModel newInstance(
      LoyaltyOfferTypesRepository loyaltyOfferTypesRepository, SaveRepository saveRepository,
      CouponExpirationDateHelper expirationDateHelper, CartRepository cartRepository, Cart cart,
      User user, QuotientElevaateRepository quotientElevaateRepository,
      ElraLixRepository elraLixRepository, RemoteConfig remoteConfig, ShoppingList shoppingList) {
    return new SpecialOfferDetailsViewModel(loyaltyOfferTypesRepository, saveRepository,
        expirationDateHelper, cartRepository, cart, user, quotientElevaateRepository,
        elraLixRepository, remoteConfig, shoppingList);
  }
}
