package com.welvozo.squishedpea.view.viewmodel;

import com.welvozo.squishedpea.application.RemoteConfig;
import com.welvozo.squishedpea.application.network.NetworkStatus;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.returninguser.repository.ReturningUserRepository;
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository;
import com.welvozo.squishedpea.store.model.StoreRepository;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.utils.OneSignalUtility;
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
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<OneSignalUtility> oneSignalUtilityProvider;

  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  private final Provider<ReturningUserRepository> returnRepoProvider;

  private final Provider<LoginLocalDataSource> localDataSourceProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<MemStore> memStoreProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MethodSelectorRepository> methodSelectorRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public MainActivityViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<User> userProvider, Provider<OneSignalUtility> oneSignalUtilityProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<ReturningUserRepository> returnRepoProvider,
      Provider<LoginLocalDataSource> localDataSourceProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<MemStore> memStoreProvider,
      Provider<Cart> cartProvider, Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MethodSelectorRepository> methodSelectorRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProvider = userProvider;
    this.oneSignalUtilityProvider = oneSignalUtilityProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
    this.returnRepoProvider = returnRepoProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.memStoreProvider = memStoreProvider;
    this.cartProvider = cartProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.methodSelectorRepositoryProvider = methodSelectorRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(loginRepositoryProvider.get(), userProvider.get(),
        oneSignalUtilityProvider.get(), liveSharedPreferencesProvider.get(),
        returnRepoProvider.get(), localDataSourceProvider.get(), onboardingUtilProvider.get(),
        cartRepositoryProvider.get(), networkStatusProvider.get(), memStoreProvider.get(),
        cartProvider.get(), rewardsRepositoryProvider.get(), storeRepositoryProvider.get(),
        methodSelectorRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<User> userProvider,
      Provider<OneSignalUtility> oneSignalUtilityProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<ReturningUserRepository> returnRepoProvider,
      Provider<LoginLocalDataSource> localDataSourceProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<MemStore> memStoreProvider,
      Provider<Cart> cartProvider, Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MethodSelectorRepository> methodSelectorRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new MainActivityViewModel_Factory(loginRepositoryProvider, userProvider,
        oneSignalUtilityProvider, liveSharedPreferencesProvider, returnRepoProvider,
        localDataSourceProvider, onboardingUtilProvider, cartRepositoryProvider,
        networkStatusProvider, memStoreProvider, cartProvider, rewardsRepositoryProvider,
        storeRepositoryProvider, methodSelectorRepositoryProvider, remoteConfigProvider);
  }

  public static MainActivityViewModel newInstance(LoginRepository loginRepository, User user,
      OneSignalUtility oneSignalUtility, LiveSharedPreferences liveSharedPreferences,
      ReturningUserRepository returnRepo, LoginLocalDataSource localDataSource,
      OnboardingUtil onboardingUtil, CartRepository cartRepository, NetworkStatus networkStatus,
      MemStore memStore, Cart cart, RewardsRepository rewardsRepository,
      StoreRepository storeRepository, MethodSelectorRepository methodSelectorRepository,
      RemoteConfig remoteConfig) {
    return new MainActivityViewModel(loginRepository, user, oneSignalUtility, liveSharedPreferences,
        returnRepo, localDataSource, onboardingUtil, cartRepository, networkStatus, memStore, cart,
        rewardsRepository, storeRepository, methodSelectorRepository, remoteConfig);
  }
}
