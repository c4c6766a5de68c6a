package com.welvozo.squishedpea.home.viewmodel;

import com.elralix.repository.ElraLixRepository;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.home.data.repository.HomeRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.welvozo.squishedpea.store.model.StoreRepository;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<SaveRepository> saveRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Order> orderProvider;

  private final Provider<MemStore> memStoreProvider;

  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  private final Provider<ElraLixRepository> elraLixRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<OrderStatusViewModel> orderStatusViewModelProvider;

  private final Provider<RewardsViewModel> rewardsViewModelProvider;

  private final Provider<ShoppingList> shoppingListProvider;

  public HomeViewModel_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider, Provider<User> userProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<Order> orderProvider, Provider<MemStore> memStoreProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<OrderStatusViewModel> orderStatusViewModelProvider,
      Provider<RewardsViewModel> rewardsViewModelProvider,
      Provider<ShoppingList> shoppingListProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
    this.userProvider = userProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartProvider = cartProvider;
    this.orderProvider = orderProvider;
    this.memStoreProvider = memStoreProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
    this.elraLixRepositoryProvider = elraLixRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.orderStatusViewModelProvider = orderStatusViewModelProvider;
    this.rewardsViewModelProvider = rewardsViewModelProvider;
    this.shoppingListProvider = shoppingListProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(storeRepositoryProvider.get(), saveRepositoryProvider.get(),
        userProvider.get(), homeRepositoryProvider.get(), cartRepositoryProvider.get(),
        cartProvider.get(), orderProvider.get(), memStoreProvider.get(),
        liveSharedPreferencesProvider.get(), elraLixRepositoryProvider.get(),
        remoteConfigProvider.get(), orderStatusViewModelProvider.get(),
        rewardsViewModelProvider.get(), shoppingListProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<StoreRepository> storeRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider, Provider<User> userProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Cart> cartProvider,
      Provider<Order> orderProvider, Provider<MemStore> memStoreProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<ElraLixRepository> elraLixRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<OrderStatusViewModel> orderStatusViewModelProvider,
      Provider<RewardsViewModel> rewardsViewModelProvider,
      Provider<ShoppingList> shoppingListProvider) {
    return new HomeViewModel_Factory(storeRepositoryProvider, saveRepositoryProvider, userProvider,
        homeRepositoryProvider, cartRepositoryProvider, cartProvider, orderProvider,
        memStoreProvider, liveSharedPreferencesProvider, elraLixRepositoryProvider,
        remoteConfigProvider, orderStatusViewModelProvider, rewardsViewModelProvider,
        shoppingListProvider);
  }

  public static HomeViewModel newInstance(StoreRepository storeRepository,
      SaveRepository saveRepository, User user, HomeRepository homeRepository,
      CartRepository cartRepository, Cart cart, Order order, MemStore memStore,
      LiveSharedPreferences liveSharedPreferences, ElraLixRepository elraLixRepository,
      RemoteConfig remoteConfig, OrderStatusViewModel orderStatusViewModel,
      RewardsViewModel rewardsViewModel, ShoppingList shoppingList) {
    return new HomeViewModel(storeRepository, saveRepository, user, homeRepository, cartRepository,
        cart, order, memStore, liveSharedPreferences, elraLixRepository, remoteConfig,
        orderStatusViewModel, rewardsViewModel, shoppingList);
  }
}
