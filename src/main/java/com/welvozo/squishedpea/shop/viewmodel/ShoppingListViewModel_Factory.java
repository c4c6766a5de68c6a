package com.welvozo.squishedpea.shop.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.welvozo.squishedpea.account.model.repository.UpdateClippedCouponRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingListViewModel_Factory implements Factory<ShoppingListViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<BottomSheetLocalDataSource> bottomsheetLocalDataSourceProvider;

  private final Provider<UpdateClippedCouponRepository> updateClippedCouponRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Cart> cartCacheProvider;

  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  private final Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

  private final Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ShoppingListViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<User> userProvider, Provider<SaveRepository> saveRepositoryProvider,
      Provider<BottomSheetLocalDataSource> bottomsheetLocalDataSourceProvider,
      Provider<UpdateClippedCouponRepository> updateClippedCouponRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartCacheProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.userProvider = userProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.bottomsheetLocalDataSourceProvider = bottomsheetLocalDataSourceProvider;
    this.updateClippedCouponRepositoryProvider = updateClippedCouponRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
    this.couponClipPersistenceDataHelperProvider = couponClipPersistenceDataHelperProvider;
    this.quotientElevaateRepositoryProvider = quotientElevaateRepositoryProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShoppingListViewModel get() {
    return newInstance(shopRepositoryProvider.get(), userProvider.get(),
        saveRepositoryProvider.get(), bottomsheetLocalDataSourceProvider.get(),
        updateClippedCouponRepositoryProvider.get(), cartRepositoryProvider.get(),
        cartCacheProvider.get(), liveSharedPreferencesProvider.get(),
        couponClipPersistenceDataHelperProvider.get(), quotientElevaateRepositoryProvider.get(),
        elraLixRepositoryProvider.get(), remoteConfigProvider.get(), shoppingListProvider.get(),
        dispatcherProvider.get());
  }

  public static ShoppingListViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider, Provider<User> userProvider,
      Provider<SaveRepository> saveRepositoryProvider,
      Provider<BottomSheetLocalDataSource> bottomsheetLocalDataSourceProvider,
      Provider<UpdateClippedCouponRepository> updateClippedCouponRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartCacheProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider,
      Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ShoppingList> shoppingListProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShoppingListViewModel_Factory(shopRepositoryProvider, userProvider,
        saveRepositoryProvider, bottomsheetLocalDataSourceProvider,
        updateClippedCouponRepositoryProvider, cartRepositoryProvider, cartCacheProvider,
        liveSharedPreferencesProvider, couponClipPersistenceDataHelperProvider,
        quotientElevaateRepositoryProvider, elraLixRepositoryProvider, remoteConfigProvider,
        shoppingListProvider, dispatcherProvider);
  }

  public static ShoppingListViewModel newInstance(ShopRepository shopRepository, User user,
      SaveRepository saveRepository, BottomSheetLocalDataSource bottomsheetLocalDataSource,
      UpdateClippedCouponRepository updateClippedCouponRepository, CartRepository cartRepository,
      Cart cartCache, LiveSharedPreferences liveSharedPreferences,
      CouponClipPersistenceDataHelper couponClipPersistenceDataHelper,
      QuotientElevaateRepository quotientElevaateRepository, ElraLixRepository elraLixRepository,
      RemoteConfig remoteConfig, ShoppingList shoppingList, CoroutineDispatcher dispatcher) {
    return new ShoppingListViewModel(shopRepository, user, saveRepository,
        bottomsheetLocalDataSource, updateClippedCouponRepository, cartRepository, cartCache,
        liveSharedPreferences, couponClipPersistenceDataHelper, quotientElevaateRepository,
        elraLixRepository, remoteConfig, shoppingList, dispatcher);
  }
}
