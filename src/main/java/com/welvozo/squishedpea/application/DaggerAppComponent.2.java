package com.welvozo.squishedpea.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.ixsavio.network.EpsilonApiInterface;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.welvozo.squishedpea.account.model.datasource.UserAccountRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.repository.UserAccountRepository_Factory;
import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource;
import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource_Factory;
import com.welvozo.squishedpea.application.database.RoomModule;
import com.welvozo.squishedpea.application.database.RoomModule_ProvideRoomInstanceFactory;
import com.welvozo.squishedpea.application.database.local.LocalDatabase;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.application.network.ChaseCookiesInterceptor;
import com.welvozo.squishedpea.application.network.NetworkModule;
import com.welvozo.squishedpea.application.network.NetworkModule_EpsilonRetrofitFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetChaseClientFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetChaseServiceFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetClientFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetCookiesInterceptorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetQuotientElevaateClientFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetServerClientFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetServiceFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetTokenAddingInterceptorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetTokenRefreshInterceptorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetUserAuthenticatorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_ProvideQuotientElevaateServiceFactory;
import com.welvozo.squishedpea.application.network.NetworkStatus;
import com.welvozo.squishedpea.application.network.NetworkStatus_Factory;
import com.welvozo.squishedpea.application.network.RetrofitChaseService;
import com.welvozo.squishedpea.application.network.RetrofitService;
import com.welvozo.squishedpea.application.network.TokenAddingInterceptor;
import com.welvozo.squishedpea.application.network.TokenRefreshInterceptor;
import com.welvozo.squishedpea.application.network.UserAuthenticator;
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource;
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource_Factory;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository_Factory;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.cart.helper.Cart_Factory;
import com.welvozo.squishedpea.checkout.data.model.OrderRemoteDataSource;
import com.welvozo.squishedpea.checkout.data.model.OrderRemoteDataSource_Factory;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository_Factory;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.checkout.helper.Order_Factory;
import com.welvozo.squishedpea.common.cms.data.CMSRepository;
import com.welvozo.squishedpea.common.cms.data.CMSRepository_Factory;
import com.welvozo.squishedpea.common.cms.data.datasource.CMSDataSource;
import com.welvozo.squishedpea.common.cms.data.datasource.CMSDataSource_Factory;
import com.welvozo.squishedpea.common.cms.helper.CMS;
import com.welvozo.squishedpea.common.cms.helper.CMS_Factory;
import com.welvozo.squishedpea.deli.utils.OnDeliSelectionStoreChangeHelper;
import com.welvozo.squishedpea.deli.utils.OnDeliSelectionStoreChangeHelper_Factory;
import com.welvozo.squishedpea.globalwebview.datasource.local.GlobalWebViewLocalDataSource;
import com.welvozo.squishedpea.globalwebview.datasource.local.GlobalWebViewLocalDataSource_Factory;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource_Factory;
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository;
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository_Factory;
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel;
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.repository.ShoppingListRepository;
import com.welvozo.squishedpea.listing.data.repository.ShoppingListRepository_Factory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.helper.UserUtils_Factory;
import com.welvozo.squishedpea.login.helper.User_Factory;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource_Factory;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository_Factory;
import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository_Factory;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility_Factory;
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource;
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource_Factory;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository_Factory;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil_Factory;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel_Factory;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource_Factory;
import com.welvozo.squishedpea.returninguser.model.ReturningUserRemoteDataSource;
import com.welvozo.squishedpea.returninguser.model.ReturningUserRemoteDataSource_Factory;
import com.welvozo.squishedpea.returninguser.repository.ReturningUserRepository;
import com.welvozo.squishedpea.returninguser.repository.ReturningUserRepository_Factory;
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository;
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository_Factory;
import com.welvozo.squishedpea.rewards.model.datasource.LoyaltyProfileLocalDataSource;
import com.welvozo.squishedpea.rewards.model.datasource.LoyaltyProfileLocalDataSource_Factory;
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository;
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository_Factory;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper_Factory;
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource;
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource_Factory;
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository;
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository_Factory;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.welvozo.squishedpea.shop.helper.ShoppingList_Factory;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.siteconfig.SiteConfig_Factory;
import com.welvozo.squishedpea.store.model.StoreRepository;
import com.welvozo.squishedpea.store.model.StoreRepository_Factory;
import com.welvozo.squishedpea.store.model.StoreSearchRemoteDataSource;
import com.welvozo.squishedpea.store.model.StoreSearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource_Factory;
import com.welvozo.squishedpea.utils.AuthUtility;
import com.welvozo.squishedpea.utils.AuthUtility_Factory;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.utils.MemStore_Factory;
import com.welvozo.squishedpea.utils.OneSignalUtility;
import com.welvozo.squishedpea.utils.OneSignalUtility_Factory;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel_Factory;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel_Factory;
import com.norlelin.data.model.QuotientElevaateService;
import com.norlelin.data.remotedatasource.QuotientElevaateRemoteDataSource;
import com.norlelin.data.remotedatasource.QuotientElevaateRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph. Each Provider field is one of two kinds. A DoubleCheck
 * wrapper yields one instance for the life of the component. A plain factory builds a new instance
 * on every get().
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * The order of the field declarations does not matter. Only the assignment order in initialize
     * matters, because each factory keeps the provider references it receives.
     */
    public static final class AppComponentImpl implements AppComponent {
        private Provider<Context> provideDaggerApplicationContextProvider;

        private Provider<Application> provideDaggerApplicationProvider;

        private Provider<RemoteConfig> remoteConfigProvider;

        private Provider<MemStore> memStoreProvider;

        private Provider<SharedPreferences> provideSharedPreferenceProvider;

        private Provider<LiveSharedPreferences> provideLiveSharedPreferenceProvider;

        private Provider<OnboardingUtil> onboardingUtilProvider;

        private Provider<RetrofitService> getServiceProvider;

        private Provider<Retrofit> getClientProvider;

        private Provider<ApolloClient> getServerClientProvider;

        private Provider<AuthUtility> authUtilityProvider;

        private Provider<LoginLocalDataSource> loginLocalDataSourceProvider;

        private Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

        private Provider<NetworkStatus> networkStatusProvider;

        private Provider<User> userProvider;

        private Provider<TokenRefreshInterceptor> getTokenRefreshInterceptorProvider;

        private Provider<TokenAddingInterceptor> getTokenAddingInterceptorProvider;

        private Provider<UserAuthenticator> getUserAuthenticatorProvider;

        private Provider<SiteConfigRemoteDataSource> siteConfigRemoteDataSourceProvider;

        private Provider<SiteConfig> siteConfigProvider;

        private Provider<CartRemoteDataSource> cartRemoteDataSourceProvider;

        private Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

        private Provider<CartRepository> cartRepositoryProvider;

        private Provider<Cart> cartProvider;

        private Provider<OrderRepository> orderRepositoryProvider;

        private Provider<Order> orderProvider;

        private Provider<LoginRepository> loginRepositoryProvider;

        private Provider<OneSignalUtility> oneSignalUtilityProvider;

        private Provider<ReturningUserRemoteDataSource> returningUserRemoteDataSourceProvider;

        private Provider<GlobalWebViewRemoteDataSource> globalWebViewRemoteDataSourceProvider;

        private Provider<ReturningUserRepository> returningUserRepositoryProvider;

        private Provider<RewardsRemoteDataSource> rewardsRemoteDataSourceProvider;

        private Provider<RewardsRepository> rewardsRepositoryProvider;

        private Provider<StoreSearchRemoteDataSource> storeSearchRemoteDataSourceProvider;

        private Provider<StoreRepository> storeRepositoryProvider;

        private Provider<MethodSelectorRepository> methodSelectorRepositoryProvider;

        private Provider<MainActivityViewModel> mainActivityViewModelProvider;

        private Provider<GlobalWebViewLocalDataSource> globalWebViewLocalDataSourceProvider;

        private Provider<GlobalWebViewRepository> globalWebViewRepositoryProvider;

        private Provider<GlobalWebViewModel> globalWebViewModelProvider;

        private Provider<CMSDataSource> cMSDataSourceProvider;

        private Provider<CMSRepository> cMSRepositoryProvider;

        private Provider<CMS> cMSProvider;

        private Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider;

        private Provider<ShoppingListRepository> shoppingListRepositoryProvider;

        private Provider<ShoppingList> shoppingListProvider;

        private Provider<LoyaltyCardRemoteDataSource> loyaltyCardRemoteDataSourceProvider;

        private Provider<LocalDatabase> provideRoomInstanceProvider;

        private Provider<SendBirdRemoteDataSource> sendBirdRemoteDataSourceProvider;

        private Provider<SendBirdRepository> sendBirdRepositoryProvider;

        private Provider<OrderStatusViewModel> orderStatusViewModelProvider;

        private Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

        private Provider<QuotientElevaateService> provideQuotientElevaateServiceProvider;

        private Provider<Retrofit> getQuotientElevaateClientProvider;

        private Provider<QuotientElevaateRemoteDataSource> quotientElevaateRemoteDataSourceProvider;

        private Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider;

        private Provider<ChaseCookiesInterceptor> getCookiesInterceptorProvider;

        private Provider<Retrofit> getChaseClientProvider;

        private Provider<RetrofitChaseService> getChaseServiceProvider;

        private Provider<OnDeliSelectionStoreChangeHelper> onDeliSelectionStoreChangeHelperProvider;

        private Provider<OrtecZipUtility> ortecZipUtilityProvider;

        private Provider<EpsilonApiInterface> epsilonRetrofitProvider;

        private Provider<BarcodeScanner> getBarcodeProvider;

        private Provider<LoyaltyProfileLocalDataSource> loyaltyProfileLocalDataSourceProvider;

        private Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider;

        /**
         * Wires every provider in one pass. Factories receive provider objects, not values, so a
         * field must be assigned before it is passed on. Passing a field that is still null would
         * store null inside the factory, and the failure would appear only at its first get().
         * Nothing here calls get(), so no module method runs during wiring.
         */
        private void initialize(final NetworkModule networkModuleParam, final AppModule appModuleParam,
                final RoomModule roomModuleParam) {
            // The context and application are cached, so every consumer sees the single instance
            // that AppModule hands out.
            this.provideDaggerApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideDaggerApplicationContextFactory.create(appModuleParam));
            this.provideDaggerApplicationProvider = DoubleCheck.provider(AppModule_ProvideDaggerApplicationFactory.create(appModuleParam));
            // RemoteConfig is cached and passed to many factories below, so all of them read one
            // shared instance.
            this.remoteConfigProvider = DoubleCheck.provider(RemoteConfig_Factory.create());
            // MemStore is cached, so the cart repository, the web view and the order status
            // consumers share one in-memory store.
            this.memStoreProvider = DoubleCheck.provider(MemStore_Factory.getInstance());
            // Must follow the application provider assignment above, since this factory captures
            // that field.
            this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(appModuleParam, provideDaggerApplicationProvider));
            // Wraps the single cached SharedPreferences, so plain and live preference users see
            // the same instance.
            this.provideLiveSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideLiveSharedPreferenceFactory.create(appModuleParam, provideSharedPreferenceProvider));
            this.onboardingUtilProvider = DoubleCheck.provider(new OnboardingUtil_Factory(remoteConfigProvider, provideLiveSharedPreferenceProvider));
            // One Retrofit client is shared. The service on the next line is not cached, so each
            // get() asks the module for a service built on that same client.
            this.getClientProvider = DoubleCheck.provider(NetworkModule_GetClientFactory.create(networkModuleParam));
            this.getServiceProvider = NetworkModule_GetServiceFactory.create(networkModuleParam, getClientProvider);
            // The Apollo client needs the user graph built below, so it is bound through a delegate later.
            this.getServerClientProvider = new DelegateFactory<ApolloClient>();
            // AuthUtility is cached, so both local data sources and the cookies interceptor built
            // from it share one instance.
            this.authUtilityProvider = DoubleCheck.provider(new AuthUtility_Factory(provideDaggerApplicationContextProvider));
            // Not cached, so each injection gets a new LoginLocalDataSource. For example, three
            // consumers give three objects, all backed by the one AuthUtility.
            this.loginLocalDataSourceProvider = new LoginLocalDataSource_Factory(authUtilityProvider);
            // Receives the Apollo delegate before the delegate is bound. This works only because
            // the provider is stored, not called, until setDelegate has run below.
            this.loginRemoteDataSourceProvider = DoubleCheck.provider(new LoginRemoteDataSource_Factory(getServiceProvider, getServerClientProvider, loginLocalDataSourceProvider));
            // NetworkStatus is cached, so the token refresh interceptor and the main view model
            // share one instance.
            this.networkStatusProvider = DoubleCheck.provider(NetworkStatus_Factory.create());
            this.userProfileRemoteDataSourceProvider = DoubleCheck.provider(new UserProfileRemoteDataSource_Factory(getServerClientProvider));
            this.loyaltyCardRemoteDataSourceProvider = DoubleCheck.provider(new LoyaltyCardRemoteDataSource_Factory(getServerClientProvider));
            this.methodSelectorRemoteDataSourceProvider = new MethodSelectorRemoteDataSource_Factory(getServerClientProvider);
            this.timeSlotRemoteDataSourceProvider = new TimeSlotRemoteDataSource_Factory(getServerClientProvider);
            this.userUtilsProvider = new UserUtils_Factory(remoteConfigProvider);
            // User is cached once per component. The interceptors and the authenticator below
            // depend on it, and it depends on the Apollo delegate through its data sources. That
            // loop is the one the delegate breaks.
            this.userProvider = DoubleCheck.provider(new User_Factory(loginRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, loyaltyCardRemoteDataSourceProvider, methodSelectorRemoteDataSourceProvider, timeSlotRemoteDataSourceProvider, provideLiveSharedPreferenceProvider, userUtilsProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            // The two interceptors and the authenticator are not cached. A new one is built each
            // time the Apollo client factory asks for it.
            this.getTokenRefreshInterceptorProvider = NetworkModule_GetTokenRefreshInterceptorFactory.create(networkModuleParam, loginRemoteDataSourceProvider, loginLocalDataSourceProvider, authUtilityProvider, networkStatusProvider, userProvider, remoteConfigProvider);
            this.getTokenAddingInterceptorProvider = NetworkModule_GetTokenAddingInterceptorFactory.create(networkModuleParam, authUtilityProvider, userProvider, remoteConfigProvider);
            this.getUserAuthenticatorProvider = NetworkModule_GetUserAuthenticatorFactory.create(networkModuleParam, loginRemoteDataSourceProvider, loginLocalDataSourceProvider, userProvider);
            // Closes the loop. This must come after the three providers above are assigned, and it
            // must run exactly once, because setDelegate rejects a second binding. A get() on the
            // delegate before this point throws IllegalStateException. The delegate forwards every
            // get() to this factory and adds no caching of its own.
            DelegateFactory.setDelegate(getServerClientProvider, NetworkModule_GetServerClientFactory.create(networkModuleParam, getTokenRefreshInterceptorProvider, getTokenAddingInterceptorProvider, getUserAuthenticatorProvider));
            // From here on, data sources take getServerClientProvider, which is already bound.
            // Their order relative to each other follows only their own dependencies.
            this.siteConfigRemoteDataSourceProvider = SiteConfigRemoteDataSource_Factory.create(getServerClientProvider);
            // Site config is cached. Its remote data source is not, so each get() on the source
            // builds a new one.
            this.siteConfigProvider = DoubleCheck.provider(SiteConfig_Factory.create(siteConfigRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            this.cartRemoteDataSourceProvider = new CartRemoteDataSource_Factory(getServerClientProvider);
            this.orderRemoteDataSourceProvider = new OrderRemoteDataSource_Factory(getServerClientProvider);
            // The cart repository and Cart are both cached, so OrderRepository, the view models
            // and other consumers share the same cart objects.
            this.cartRepositoryProvider = DoubleCheck.provider(new CartRepository_Factory(cartRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, userProvider, memStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            this.cartProvider = DoubleCheck.provider(new Cart_Factory(cartRepositoryProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            // OrderRepository is not cached, so every get() creates a new one, even though Order
            // itself is cached.
            this.orderRepositoryProvider = new OrderRepository_Factory(cartRemoteDataSourceProvider, orderRemoteDataSourceProvider, userProvider, cartProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.orderProvider = DoubleCheck.provider(new Order_Factory(orderRepositoryProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            // LoginRepository is cached, but it is built on a login local data source that is not
            // cached. It therefore holds its own LoginLocalDataSource while sharing AuthUtility.
            this.loginRepositoryProvider = DoubleCheck.provider(new LoginRepository_Factory(loginLocalDataSourceProvider, loginRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            this.oneSignalUtilityProvider = DoubleCheck.provider(new OneSignalUtility_Factory(loginRemoteDataSourceProvider, userProvider));
            this.returningUserRemoteDataSourceProvider = new ReturningUserRemoteDataSource_Factory(getServerClientProvider);
            this.globalWebViewRemoteDataSourceProvider = new GlobalWebViewRemoteDataSource_Factory(getServerClientProvider, remoteConfigProvider);
            // The returning-user repository is cached. The two remote data sources it takes are
            // not.
            this.returningUserRepositoryProvider = DoubleCheck.provider(new ReturningUserRepository_Factory(returningUserRemoteDataSourceProvider, globalWebViewRemoteDataSourceProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            this.rewardsRemoteDataSourceProvider = new RewardsRemoteDataSource_Factory(getServerClientProvider);
            this.rewardsRepositoryProvider = new RewardsRepository_Factory(rewardsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), userProvider);
            this.storeSearchRemoteDataSourceProvider = new StoreSearchRemoteDataSource_Factory(getServerClientProvider);
            this.storeRepositoryProvider = new StoreRepository_Factory(storeSearchRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.methodSelectorRepositoryProvider = new MethodSelectorRepository_Factory(methodSelectorRemoteDataSourceProvider, loginLocalDataSourceProvider, loginRemoteDataSourceProvider, timeSlotRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, userProvider, remoteConfigProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // View model factories are not cached, so each get() creates a new view model. The
            // long-lived state those models reach comes from the cached providers passed in here.
            this.mainActivityViewModelProvider = new MainActivityViewModel_Factory(loginRepositoryProvider, userProvider, oneSignalUtilityProvider, provideLiveSharedPreferenceProvider, returningUserRepositoryProvider, loginLocalDataSourceProvider, onboardingUtilProvider, cartRepositoryProvider, networkStatusProvider, memStoreProvider, cartProvider, rewardsRepositoryProvider, storeRepositoryProvider, methodSelectorRepositoryProvider, remoteConfigProvider);
            this.userAccountRemoteDataSourceProvider = new UserAccountRemoteDataSource_Factory(getServerClientProvider);
            this.userAccountRepositoryProvider = new UserAccountRepository_Factory(userAccountRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.userViewModelProvider = new UserViewModel_Factory(userAccountRepositoryProvider);
            this.globalWebViewLocalDataSourceProvider = new GlobalWebViewLocalDataSource_Factory(memStoreProvider);
            // Takes both the login data sources and the web view data sources. It must stay after
            // all of them, and after memStoreProvider, because it captures those fields.
            this.globalWebViewRepositoryProvider = new GlobalWebViewRepository_Factory(DispatcherModule_ProvidesIoDispatcherFactory.create(), globalWebViewRemoteDataSourceProvider, globalWebViewLocalDataSourceProvider, loginRemoteDataSourceProvider, loginLocalDataSourceProvider, memStoreProvider, userProvider, remoteConfigProvider);
            this.globalWebViewModelProvider = new GlobalWebViewModel_Factory(globalWebViewRepositoryProvider);
            this.cMSDataSourceProvider = new CMSDataSource_Factory(getServerClientProvider);
            this.cMSRepositoryProvider = new CMSRepository_Factory(cMSDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // CMS is cached while its repository and data source are not, so only CMS is shared
            // across the app.
            this.cMSProvider = DoubleCheck.provider(new CMS_Factory(cMSRepositoryProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            this.shoppingListRemoteDataSourceProvider = new ShoppingListRemoteDataSource_Factory(getServerClientProvider);
            this.shoppingListRepositoryProvider = new ShoppingListRepository_Factory(shoppingListRemoteDataSourceProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // ShoppingList is cached and its repository is not. Every other consumer of the
            // repository gets a new instance.
            this.shoppingListProvider = DoubleCheck.provider(new ShoppingList_Factory(userProvider, shoppingListRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            this.userProfileRepositoryProvider = new UserProfileRepository_Factory(userProfileRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Only one LocalDatabase is created per component, because of the DoubleCheck wrapper.
            this.provideRoomInstanceProvider = DoubleCheck.provider(RoomModule_ProvideRoomInstanceFactory.create(roomModuleParam));
            this.sendBirdRemoteDataSourceProvider = new SendBirdRemoteDataSource_Factory(getServerClientProvider);
            this.sendBirdRepositoryProvider = new SendBirdRepository_Factory(sendBirdRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Takes the raw SharedPreferences rather than the live wrapper. It also takes the
            // SendBird repository and its data source, and neither of them is cached.
            this.orderStatusViewModelProvider = new OrderStatusViewModel_Factory(userProfileRepositoryProvider, memStoreProvider, remoteConfigProvider, sendBirdRepositoryProvider, provideSharedPreferenceProvider, sendBirdRemoteDataSourceProvider, userProvider, orderProvider, cartProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Cached, so every consumer shares one CouponClipPersistenceDataHelper.
            this.couponClipPersistenceDataHelperProvider = DoubleCheck.provider(CouponClipPersistenceDataHelper_Factory.getInstance());
            // A second Retrofit client, separate from getClientProvider, cached once. The service
            // on the next line is rebuilt from it on each get().
            this.getQuotientElevaateClientProvider = DoubleCheck.provider(NetworkModule_GetQuotientElevaateClientFactory.create(networkModuleParam));
            this.provideQuotientElevaateServiceProvider = NetworkModule_ProvideQuotientElevaateServiceFactory.create(networkModuleParam, getQuotientElevaateClientProvider);
            // Cached. It captures the service provider, which is not cached, together with
            // RemoteConfig and User.
            this.quotientElevaateRemoteDataSourceProvider = DoubleCheck.provider(new QuotientElevaateRemoteDataSource_Factory(provideQuotientElevaateServiceProvider, remoteConfigProvider, userProvider));
            // Not cached, so every get() calls the module again.
            this.epsilonRetrofitProvider = NetworkModule_EpsilonRetrofitFactory.create(networkModuleParam);
            // Cached and built only from RemoteConfig, so it can be created before or after any
            // network provider.
            this.ortecZipUtilityProvider = DoubleCheck.provider(new OrtecZipUtility_Factory(remoteConfigProvider));
            // Not cached. Each get() asks AppModule for a BarcodeScanner, so separate callers may
            // hold separate scanners.
            this.getBarcodeProvider = AppModule_GetBarcodeFactory.create(appModuleParam);
            // The cookies interceptor must be assigned before the client that captures it. The
            // interceptor is not cached but the client is, so after the first get() that client
            // keeps the interceptor it was built with.
            this.getCookiesInterceptorProvider = NetworkModule_GetCookiesInterceptorFactory.create(networkModuleParam, authUtilityProvider);
            this.getChaseClientProvider = DoubleCheck.provider(NetworkModule_GetChaseClientFactory.create(networkModuleParam, getCookiesInterceptorProvider));
            // Not cached. Each get() builds a service on the single cached client above.
            this.getChaseServiceProvider = NetworkModule_GetChaseServiceFactory.create(networkModuleParam, getChaseClientProvider);
            // Holds the Apollo delegate, the Room instance and the shared preferences. It must
            // stay after the Room assignment above, since it captures that field.
            this.onDeliSelectionStoreChangeHelperProvider = DoubleCheck.provider(new OnDeliSelectionStoreChangeHelper_Factory(getServerClientProvider, provideRoomInstanceProvider, provideSharedPreferenceProvider));
            // Shares the cached AuthUtility with LoginLocalDataSource and the cookies interceptor.
            this.loyaltyProfileLocalDataSourceProvider = new LoyaltyProfileLocalDataSource_Factory(authUtilityProvider);
            // The repository is cached, but its local data source is not. A new source is built
            // for every other consumer.
            this.loyaltyProfileRepositoryProvider = DoubleCheck.provider(new LoyaltyProfileRepository_Factory(loyaltyProfileLocalDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
        }
    }
}
