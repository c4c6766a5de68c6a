package com.welvozo.squishedpea.orderstatus.viewmodel;

import android.content.SharedPreferences;
import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository;
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource;
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository;
import com.welvozo.squishedpea.utils.MemStore;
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
public final class OrderStatusViewModel_Factory implements Factory<OrderStatusViewModel> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<MemStore> memStoreProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SendBirdRepository> sendBirdRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SendBirdRemoteDataSource> sendBirdRemoteDataSourceProvider;

  private final Provider<User> userProvider;

  private final Provider<Order> checkoutOrderProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrderStatusViewModel_Factory(Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<MemStore> memStoreProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<SendBirdRepository> sendBirdRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SendBirdRemoteDataSource> sendBirdRemoteDataSourceProvider,
      Provider<User> userProvider, Provider<Order> checkoutOrderProvider,
      Provider<Cart> cartProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.memStoreProvider = memStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sendBirdRepositoryProvider = sendBirdRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sendBirdRemoteDataSourceProvider = sendBirdRemoteDataSourceProvider;
    this.userProvider = userProvider;
    this.checkoutOrderProvider = checkoutOrderProvider;
    this.cartProvider = cartProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderStatusViewModel get() {
    return newInstance(userProfileRepositoryProvider.get(), memStoreProvider.get(),
        remoteConfigProvider.get(), sendBirdRepositoryProvider.get(),
        sharedPreferencesProvider.get(), sendBirdRemoteDataSourceProvider.get(), userProvider.get(),
        checkoutOrderProvider.get(), cartProvider.get(), dispatcherProvider.get());
  }

  public static OrderStatusViewModel_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<MemStore> memStoreProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<SendBirdRepository> sendBirdRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SendBirdRemoteDataSource> sendBirdRemoteDataSourceProvider,
      Provider<User> userProvider, Provider<Order> checkoutOrderProvider,
      Provider<Cart> cartProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrderStatusViewModel_Factory(userProfileRepositoryProvider, memStoreProvider,
        remoteConfigProvider, sendBirdRepositoryProvider, sharedPreferencesProvider,
        sendBirdRemoteDataSourceProvider, userProvider, checkoutOrderProvider, cartProvider,
        dispatcherProvider);
  }

  public static OrderStatusViewModel newInstance(UserProfileRepository userProfileRepository,
      MemStore memStore, RemoteConfig remoteConfig, SendBirdRepository sendBirdRepository,
      SharedPreferences sharedPreferences, SendBirdRemoteDataSource sendBirdRemoteDataSource,
      User user, Order checkoutOrder, Cart cart, CoroutineDispatcher dispatcher) {
    return new OrderStatusViewModel(userProfileRepository, memStore, remoteConfig,
        sendBirdRepository, sharedPreferences, sendBirdRemoteDataSource, user, checkoutOrder, cart,
        dispatcher);
  }
}
