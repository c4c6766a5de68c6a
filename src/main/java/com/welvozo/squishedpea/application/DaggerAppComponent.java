package com.welvozo.squishedpea.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.ixsavio.network.EpsilonApiInterface;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.welvozo.squishedpea.account.model.datasource.UserAccountRemoteDataSource;
import com.welvozo.squishedpea.account.model.repository.UserAccountRepository;
import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource;
import com.welvozo.squishedpea.application.database.RoomModule;
import com.welvozo.squishedpea.application.database.local.LocalDatabase;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.application.network.ChaseCookiesInterceptor;
import com.welvozo.squishedpea.application.network.NetworkModule;
import com.welvozo.squishedpea.application.network.NetworkModule_GetServerClientFactory;
import com.welvozo.squishedpea.application.network.NetworkStatus;
import com.welvozo.squishedpea.application.network.RetrofitChaseService;
import com.welvozo.squishedpea.application.network.RetrofitService;
import com.welvozo.squishedpea.application.network.TokenAddingInterceptor;
import com.welvozo.squishedpea.application.network.TokenRefreshInterceptor;
import com.welvozo.squishedpea.application.network.UserAuthenticator;
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.checkout.data.model.OrderRemoteDataSource;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.common.cms.data.CMSRepository;
import com.welvozo.squishedpea.common.cms.data.datasource.CMSDataSource;
import com.welvozo.squishedpea.common.cms.helper.CMS;
import com.welvozo.squishedpea.deli.utils.OnDeliSelectionStoreChangeHelper;
import com.welvozo.squishedpea.globalwebview.datasource.local.GlobalWebViewLocalDataSource;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource;
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository;
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel;
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.ShoppingListRepository;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.helper.UserUtils;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource;
import com.welvozo.squishedpea.returninguser.model.ReturningUserRemoteDataSource;
import com.welvozo.squishedpea.returninguser.repository.ReturningUserRepository;
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository;
import com.welvozo.squishedpea.rewards.model.datasource.LoyaltyProfileLocalDataSource;
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper;
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource;
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.store.model.StoreRepository;
import com.welvozo.squishedpea.store.model.StoreSearchRemoteDataSource;
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource;
import com.welvozo.squishedpea.utils.AuthUtility;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.utils.OneSignalUtility;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.model.QuotientElevaateService;
import com.norlelin.data.remotedatasource.QuotientElevaateRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry point for the application's object graph. Obtain a Builder through builder(), supply the
 * app, network and room modules, then call build().
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Not instantiable; all access goes through the static builder() method.
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects the modules for one component. A single Builder keeps only the last module passed to
   * each setter.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private RoomModule roomModule;

    /**
     * The int argument is ignored; builder() passes 0, and every path ends in the private
     * no-argument constructor.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException rather than later in build(). The Builder
     * is returned so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      Objects.requireNonNull(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * The three modules go to AppComponentImpl in the order network, app, room, which matches that
     * constructor's parameter order. The setters may be called in any order, and a later call to
     * the same setter replaces the earlier module.
     */
    public AppComponent build() {
      Preconditions.a(NetworkModule.class, networkModule);
      Preconditions.a(AppModule.class, appModule);
      Preconditions.a(RoomModule.class, roomModule);
      return new AppComponentImpl(networkModule, appModule, roomModule, 0);
    }

    /**
     * The dispatcher module is not stored; the argument is only null-checked.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule module) {
      Objects.requireNonNull(module);
      return this;
    }

    /**
     * Rejects null immediately; the same rule applies to every module setter.
     */
    public Builder networkModule(NetworkModule networkModule) {
      Objects.requireNonNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      Objects.requireNonNull(roomModule);
      this.roomModule = roomModule;
      return this;
    }
  }

  /**
   * Holds one provider per binding plus the two modules that later methods still need. The public
   * static access methods return these providers as raw Provider types, so callers must cast the
   * result of get() to the bound type.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference kept as a field alongside the providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<UserAccountRepository> userAccountRepositoryProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<StoreRepository> storeRepositoryProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider;

    private Provider<ShoppingListRepository> shoppingListRepositoryProvider;

    private Provider<CMSRepository> cMSRepositoryProvider;

    private Provider<MethodSelectorRepository> methodSelectorRepositoryProvider;

    private Provider<ReturningUserRepository> returningUserRepositoryProvider;

    private Provider<Application> provideDaggerApplicationProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<LiveSharedPreferences> provideLiveSharedPreferenceProvider;

    private Provider<MemStore> memStoreProvider;

    private Provider<UserUtils> userUtilsProvider;

    private Provider<LoginLocalDataSource> loginLocalDataSourceProvider;

    private Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    private Provider<QuotientElevaateService> provideQuotientElevaateServiceProvider;

    private Provider<QuotientElevaateRemoteDataSource> quotientElevaateRemoteDataSourceProvider;

    private Provider<BarcodeScanner> getBarcodeProvider;

    private Provider<NetworkStatus> networkStatusProvider;

    private Provider<ChaseCookiesInterceptor> getCookiesInterceptorProvider;

    private Provider<RetrofitService> getServiceProvider;

    private Provider<RetrofitChaseService> getChaseServiceProvider;

    private Provider<Context> provideDaggerApplicationContextProvider;

    private Provider<OrtecZipUtility> ortecZipUtilityProvider;

    private Provider<User> userProvider;

    private Provider<Cart> cartProvider;

    private Provider<ShoppingList> shoppingListProvider;

    private Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider;

    private Provider<LocalDatabase> provideRoomInstanceProvider;

    private Provider<SiteConfigRemoteDataSource> siteConfigRemoteDataSourceProvider;

    private Provider<Retrofit> getClientProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<Order> orderProvider;

    private Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<GlobalWebViewRemoteDataSource> globalWebViewRemoteDataSourceProvider;

    private Provider<GlobalWebViewRepository> globalWebViewRepositoryProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<GlobalWebViewModel> globalWebViewModelProvider;

    private Provider<Retrofit> getQuotientElevaateClientProvider;

    private Provider<OrderStatusViewModel> orderStatusViewModelProvider;

    private Provider<AuthUtility> authUtilityProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<OnboardingUtil> onboardingUtilProvider;

    private Provider<OnDeliSelectionStoreChangeHelper> onDeliSelectionStoreChangeHelperProvider;

    private Provider<SiteConfig> siteConfigProvider;

    private Provider<UserAccountRemoteDataSource> userAccountRemoteDataSourceProvider;

    private Provider<RewardsRepository> rewardsRepositoryProvider;

    private Provider<LoyaltyProfileLocalDataSource> loyaltyProfileLocalDataSourceProvider;

    private Provider<OneSignalUtility> oneSignalUtilityProvider;

    private Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

    private Provider<CMSDataSource> cMSDataSourceProvider;

    private Provider<CMS> cMSProvider;

    private Provider<StoreSearchRemoteDataSource> storeSearchRemoteDataSourceProvider;

    private Provider<EpsilonApiInterface> epsilonRetrofitProvider;

    private Provider<CartRemoteDataSource> cartRemoteDataSourceProvider;

    private Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider;

    private Provider<LoyaltyCardRemoteDataSource> loyaltyCardRemoteDataSourceProvider;

    private Provider<ReturningUserRemoteDataSource> returningUserRemoteDataSourceProvider;

    private Provider<SendBirdRemoteDataSource> sendBirdRemoteDataSourceProvider;

    private Provider<RewardsRemoteDataSource> rewardsRemoteDataSourceProvider;

    private Provider<SendBirdRepository> sendBirdRepositoryProvider;

    private Provider<GlobalWebViewLocalDataSource> globalWebViewLocalDataSourceProvider;

    private Provider<Retrofit> getChaseClientProvider;

    private Provider<TimeSlotRemoteDataSource> timeSlotRemoteDataSourceProvider;

    private Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider;

    private Provider<TokenAddingInterceptor> getTokenAddingInterceptorProvider;

    private Provider<TokenRefreshInterceptor> getTokenRefreshInterceptorProvider;

    private Provider<UserAuthenticator> getUserAuthenticatorProvider;

    private Provider<ApolloClient> getServerClientProvider;

    private final NetworkModule networkModule;

    private final AppModule appModule;

    /**
     * The int argument is ignored and exists only to give this public entry a different signature
     * from the private constructor.
     */
    public AppComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam,
        RoomModule roomModuleParam, int i) {
      this(networkModuleParam, appModuleParam, roomModuleParam);
    }

    /**
     * Only the network and app modules are kept as fields, because apolloClient() and
     * accessAppModule read them after construction. The room module goes only to initialize and is
     * not stored.
     */
    private AppComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam,
        RoomModule roomModuleParam) {
      // Both fields are assigned before initialize runs, so they are already set if any step of
      // initialize reads them.
      this.networkModule = networkModuleParam;
      this.appModule = appModuleParam;
      initialize(networkModuleParam, appModuleParam, roomModuleParam);
    }

    // Static accessors to this component's providers, module and factory methods.

    public static Provider accessOrderStatusViewModelProvider(AppComponentImpl impl) {
      return impl.orderStatusViewModelProvider;
    }

    public static Provider accessOrtecZipUtilityProvider(AppComponentImpl impl) {
      return impl.ortecZipUtilityProvider;
    }

    public static Provider accessProvideDaggerApplicationProvider(AppComponentImpl impl) {
      return impl.provideDaggerApplicationProvider;
    }

    public static Provider accessProvideLiveSharedPreferenceProvider(AppComponentImpl impl) {
      return impl.provideLiveSharedPreferenceProvider;
    }

    public static Provider accessProvideRoomInstanceProvider(AppComponentImpl impl) {
      return impl.provideRoomInstanceProvider;
    }

    public static Provider accessProvideSharedPreferenceProvider(AppComponentImpl impl) {
      return impl.provideSharedPreferenceProvider;
    }

    public static Provider accessQuotientElevaateRemoteDataSourceProvider(AppComponentImpl impl) {
      return impl.quotientElevaateRemoteDataSourceProvider;
    }

    public static Provider accessRemoteConfigProvider(AppComponentImpl impl) {
      return impl.remoteConfigProvider;
    }

    public static Provider accessRewardsRemoteDataSourceProvider(AppComponentImpl impl) {
      return impl.rewardsRemoteDataSourceProvider;
    }

    public static Provider accessRewardsRepositoryProvider(AppComponentImpl impl) {
      return impl.rewardsRepositoryProvider;
    }

    public static Provider accessShoppingListProvider(AppComponentImpl impl) {
      return impl.shoppingListProvider;
    }

    public static Provider accessShoppingListRemoteDataSourceProvider(AppComponentImpl impl) {
      return impl.shoppingListRemoteDataSourceProvider;
    }

    public static Provider accessSiteConfigProvider(AppComponentImpl impl) {
      return impl.siteConfigProvider;
    }

    public static Provider accessStoreRepositoryProvider(AppComponentImpl impl) {
      return impl.storeRepositoryProvider;
    }

    public static Provider accessTimeSlotRemoteDataSourceProvider(AppComponentImpl impl) {
      return impl.timeSlotRemoteDataSourceProvider;
    }

    public static Provider accessUserAccountRepositoryProvider(AppComponentImpl impl) {
      return impl.userAccountRepositoryProvider;
    }

    public static Provider accessUserProfileRepositoryProvider(AppComponentImpl impl) {
      return impl.userProfileRepositoryProvider;
    }

    public static Provider accessUserProvider(AppComponentImpl impl) {
      return impl.userProvider;
    }

    public static Provider accessUserViewModelProvider(AppComponentImpl impl) {
      return impl.userViewModelProvider;
    }

    /**
     * A new GlobalWebViewModel is returned on every call; see globalWebViewModel().
     */
    public static GlobalWebViewModel accessGlobalWebViewModel(AppComponentImpl impl) {
      return impl.globalWebViewModel();
    }

    /**
     * Returns a newly built repository on every call rather than a shared one.
     */
    public static GlobalWebViewRepository accessGlobalWebViewRepository(AppComponentImpl impl) {
      return impl.globalWebViewRepository();
    }

    public static OrderStatusViewModel accessOrderStatusViewModel(AppComponentImpl impl) {
      return impl.orderStatusViewModel();
    }

    /**
     * Returns the same AppModule that was passed to the Builder.
     */
    public static AppModule accessAppModule(AppComponentImpl impl) {
      return impl.appModule;
    }

    private ApolloClient apolloClient() {
      // Nothing is cached here, so each call asks the factory again with the module and freshly
      // fetched interceptor and authenticator arguments.
      return NetworkModule_GetServerClientFactory.getServerClient(networkModule, tokenRefreshInterceptor(), tokenAddingInterceptor(), userAuthenticator());
    }

    public static Provider accessAuthUtilityProvider(AppComponentImpl impl) {
      return impl.authUtilityProvider;
    }

    public static Provider accessCMSProvider(AppComponentImpl impl) {
      return impl.cMSProvider;
    }

    public static Provider accessCartProvider(AppComponentImpl impl) {
      return impl.cartProvider;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory is created on each call around the map that
      // mapOfClassOfAndProviderOfViewModel() returns at that moment.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public static Provider accessCartRepositoryProvider(AppComponentImpl impl) {
      return impl.cartRepositoryProvider;
    }

    public static Provider accessCouponClipPersistenceDataHelperProvider(AppComponentImpl impl) {
      return impl.couponClipPersistenceDataHelperProvider;
    }

    public static Provider accessEpsilonRetrofitProvider(AppComponentImpl impl) {
      return impl.epsilonRetrofitProvider;
    }

    private GlobalWebViewLocalDataSource globalWebViewLocalDataSource() {
      // Only the MemStore comes from a provider; the data source wrapping it is new on each call.
      return new GlobalWebViewLocalDataSource(memStoreProvider.get());
    }

    private GlobalWebViewModel globalWebViewModel() {
      // Every call, including each call to accessGlobalWebViewModel, yields a distinct view model
      // backed by its own newly built repository chain.
      return new GlobalWebViewModel(globalWebViewRepository());
    }

    private GlobalWebViewRemoteDataSource globalWebViewRemoteDataSource() {
      // The remote data source gets the result of DoubleCheck.a on the server-client provider, not
      // a client already taken from it. Each call builds a new GlobalWebViewRemoteDataSource,
      // while the remote config comes from its shared provider.
      return new GlobalWebViewRemoteDataSource(DoubleCheck.a(getServerClientProvider), remoteConfigProvider.get());
    }

    private GlobalWebViewRepository globalWebViewRepository() {
      // Each call builds a new repository together with new remote and local web-view data
      // sources. Only the arguments taken through a provider's get() come from outside this call.
      // Arguments are positional, so a change to the repository's constructor needs the matching
      // change here.
      return new GlobalWebViewRepository(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), globalWebViewRemoteDataSource(), globalWebViewLocalDataSource(), loginRemoteDataSourceProvider.get(), loginLocalDataSource(), memStoreProvider.get(), userProvider.get(), remoteConfigProvider.get());
    }

    public static Provider accessGetBarcodeProvider(AppComponentImpl impl) {
      return impl.getBarcodeProvider;
    }

    public static Provider accessGetChaseServiceProvider(AppComponentImpl impl) {
      return impl.getChaseServiceProvider;
    }
  }
}
