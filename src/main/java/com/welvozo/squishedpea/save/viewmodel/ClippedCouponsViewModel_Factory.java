package com.welvozo.squishedpea.save.viewmodel;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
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
public final class ClippedCouponsViewModel_Factory implements Factory<ClippedCouponsViewModel> {
  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<User> userProvider;

  private final Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  public ClippedCouponsViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider,
      Provider<Cart> cartProvider, Provider<User> userProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.couponClipPersistenceDataHelperProvider = couponClipPersistenceDataHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public ClippedCouponsViewModel get() {
    return newInstance(saveRepositoryProvider.get(), cartProvider.get(), userProvider.get(),
        couponClipPersistenceDataHelperProvider.get(), remoteConfigProvider.get(),
        shoppingListProvider.get());
  }

  public static ClippedCouponsViewModel_Factory create(
      Provider<SaveRepository> saveRepositoryProvider, Provider<Cart> cartProvider,
      Provider<User> userProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider) {
    return new ClippedCouponsViewModel_Factory(saveRepositoryProvider, cartProvider, userProvider,
        couponClipPersistenceDataHelperProvider, remoteConfigProvider, shoppingListProvider);
  }

  public static ClippedCouponsViewModel newInstance(SaveRepository saveRepository, Cart cart,
      User user, CouponClipPersistenceDataHelper couponClipPersistenceDataHelper,
      RemoteConfig remoteConfig, ShoppingList shoppingList) {
    return new ClippedCouponsViewModel(saveRepository, cart, user, couponClipPersistenceDataHelper,
        remoteConfig, shoppingList);
  }
}
