package com.welvozo.squishedpea.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.account.di.UserAccountComponent;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.application.maintenancemode.data.di.MaintenanceModeComponent;
import com.welvozo.squishedpea.application.maintenancemode.view.MaintenanceModeFragment;
import com.welvozo.squishedpea.application.maintenancemode.view.MaintenanceModeFragment_MembersInjector;
import com.welvozo.squishedpea.application.maintenancemode.viewmodel.MaintenanceModeViewModel;
import com.welvozo.squishedpea.application.maintenancemode.viewmodel.MaintenanceModeViewModel_Factory;
import com.welvozo.squishedpea.application.network.NetworkModule;
import com.welvozo.squishedpea.application.network.NetworkModule_GetTokenAddingInterceptorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetTokenRefreshInterceptorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetUserAuthenticatorFactory;
import com.welvozo.squishedpea.application.network.NetworkStatus;
import com.welvozo.squishedpea.application.network.RetrofitService;
import com.welvozo.squishedpea.application.network.TokenAddingInterceptor;
import com.welvozo.squishedpea.application.network.TokenRefreshInterceptor;
import com.welvozo.squishedpea.application.network.UserAuthenticator;
import com.welvozo.squishedpea.cart.di.CartComponent;
import com.welvozo.squishedpea.cart.di.SavingsDialogComponent;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.di.CheckoutComponent;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.customviews.di.AddToCartButtonComponent;
import com.welvozo.squishedpea.customviews.di.AddToOrderComponent;
import com.welvozo.squishedpea.customviews.di.ContextualModuleComponent;
import com.welvozo.squishedpea.customviews.di.FlyBuyComponent;
import com.welvozo.squishedpea.customviews.di.PeapodMethodSelectionBrowsingComponent;
import com.welvozo.squishedpea.customviews.di.SoftAskComponent;
import com.welvozo.squishedpea.deli.di.DeliComponent;
import com.welvozo.squishedpea.deli.utils.OnDeliSelectionStoreChangeHelper;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource;
import com.welvozo.squishedpea.globalwebview.di.GlobalWebViewComponent;
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository;
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel;
import com.welvozo.squishedpea.home.di.HomeComponent;
import com.welvozo.squishedpea.inappreview.di.InAppReviewComponent;
import com.welvozo.squishedpea.listing.di.ProductListingComponent;
import com.welvozo.squishedpea.login.di.LoginComponent;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository;
import com.welvozo.squishedpea.methodselector.di.MethodSelectorComponent;
import com.welvozo.squishedpea.methodselector.di.ShopMethodSelectionBottomSheetDialogComponent;
import com.welvozo.squishedpea.methodselector.di.StoreSelectorBottomSheetComponent;
import com.welvozo.squishedpea.onboarding.di.OnboardingComponent;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.orderstatus.di.OrderStatusComponent;
import com.welvozo.squishedpea.orderstatus.viewmodel.CurrentOrdersViewModel;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.payment.di.PaymentMethodsComponent;
import com.welvozo.squishedpea.registration.di.RegistrationComponent;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource;
import com.welvozo.squishedpea.rewards.di.RewardsComponent;
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository;
import com.welvozo.squishedpea.save.di.SaveComponent;
import com.welvozo.squishedpea.save.di.StorefrontComponent;
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource;
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository;
import com.welvozo.squishedpea.shop.di.ShopComponent;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.store.di.StoreSearchComponent;
import com.welvozo.squishedpea.timeslot.di.TimeSlotSelectorComponent;
import com.welvozo.squishedpea.unataentrypoint.di.UnataEntryPointComponent;
import com.welvozo.squishedpea.utils.AuthUtility;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.view.MainActivity;
import com.welvozo.squishedpea.view.di.AppInitComponent;
import com.welvozo.squishedpea.view.di.GlobalErrorComponent;
import com.welvozo.squishedpea.view.di.MainActivityComponent;
import com.welvozo.squishedpea.view.di.TestScreenComponent;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

    public static final class AppComponentImpl implements AppComponent {
        private final NetworkModule networkModule;

        /**
         * A reference to this component that is passed to every subcomponent factory, so child
         * components can reach the parent's providers through the static accessors below.
         */
        private final AppComponentImpl appComponentImpl = this;

        private Provider<AuthUtility> authUtilityProvider;

        private Provider<Cart> cartProvider;

        private Provider<ApolloClient> getServerClientProvider;

        private Provider<RetrofitService> getServiceProvider;

        private Provider<GlobalWebViewModel> globalWebViewModelProvider;

        private Provider<GlobalWebViewRemoteDataSource> globalWebViewRemoteDataSourceProvider;

        private Provider<GlobalWebViewRepository> globalWebViewRepositoryProvider;

        private Provider<LoginLocalDataSource> loginLocalDataSourceProvider;

        private Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

        private Provider<LoginRepository> loginRepositoryProvider;

        private Provider<LoyaltyCardRemoteDataSource> loyaltyCardRemoteDataSourceProvider;

        private Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider;

        private Provider<MainActivityViewModel> mainActivityViewModelProvider;

        private Provider<MemStore> memStoreProvider;

        private Provider<MethodSelectorRepository> methodSelectorRepositoryProvider;

        private Provider<NetworkStatus> networkStatusProvider;

        private Provider<OnDeliSelectionStoreChangeHelper> onDeliSelectionStoreChangeHelperProvider;

        private Provider<OnboardingUtil> onboardingUtilProvider;

        private Provider<Order> orderProvider;

        private Provider<OrderRepository> orderRepositoryProvider;

        private Provider<Context> provideDaggerApplicationContextProvider;

        private Provider<Application> provideDaggerApplicationProvider;

        private Provider<SharedPreferences> provideSharedPreferenceProvider;

        private Provider<RemoteConfig> remoteConfigProvider;

        private Provider<SiteConfig> siteConfigProvider;

        private Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider;

        private Provider<User> userProvider;

        private Provider<UserViewModel> userViewModelProvider;

        @CanIgnoreReturnValue
        private MainActivity injectMainActivity2(MainActivity instance) {
            instance.mRemoteConfig = remoteConfigProvider.get();
            instance.mMemStore = memStoreProvider.get();
            instance.onboardingUtil = onboardingUtilProvider.get();
            instance.siteConfig = siteConfigProvider.get();
            instance.orderStatusViewmodel = orderStatusViewModel();
            instance.globalWebViewModel = globalWebViewModel();
            instance.viewModelFactory = daggerViewModelFactory();
            // The instance is returned so calls can be chained. @CanIgnoreReturnValue marks
            // dropping the result as fine, which injectMainActivity does.
            return instance;
        }

        /**
         * The static xxxProviderOf accessors expose private provider fields to the nested
         * component classes in this file. They return a raw Provider, so callers cast it to the
         * type they need.
         */
        public static Provider serverClientProviderOf(AppComponentImpl impl) {
            return impl.getServerClientProvider;
        }

        public static Provider serviceProviderOf(AppComponentImpl impl) {
            return impl.getServiceProvider;
        }

        public static Provider globalWebViewModelProviderOf(AppComponentImpl impl) {
            return impl.globalWebViewModelProvider;
        }

        private LoginLocalDataSource loginLocalDataSource() {
            // Builds a new LoginLocalDataSource on every call. Nothing caches it, so every
            // consumer gets its own instance around the shared AuthUtility from
            // authUtilityProvider.
            return new LoginLocalDataSource(authUtilityProvider.get());
        }

        public static Provider globalWebViewRemoteDataSourceProviderOf(AppComponentImpl impl) {
            return impl.globalWebViewRemoteDataSourceProvider;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // Keys are view model classes and values are their providers. The raw Provider cast is
            // needed because Provider<MainActivityViewModel> is not a Provider<ViewModel> under
            // Java generics. The 2 passed to newMapBuilder matches the two entries.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).put(UserViewModel.class, ((Provider) userViewModelProvider)).build();
        }

        public static Provider globalWebViewRepositoryProviderOf(AppComponentImpl impl) {
            return impl.globalWebViewRepositoryProvider;
        }

        public static Provider loginLocalDataSourceProviderOf(AppComponentImpl impl) {
            return impl.loginLocalDataSourceProvider;
        }

        private OrderStatusViewModel orderStatusViewModel() {
            // Each call builds a new OrderStatusViewModel with a new UserProfileRepository and
            // SendBirdRepository. sendBirdRemoteDataSource() runs twice in this call, once inside
            // sendBirdRepository() and once as its own argument, so the view model and its
            // repository hold two separate data source instances.
            return new OrderStatusViewModel(userProfileRepository(), memStoreProvider.get(), remoteConfigProvider.get(), sendBirdRepository(), provideSharedPreferenceProvider.get(), sendBirdRemoteDataSource(), userProvider.get(), orderProvider.get(), cartProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        public static Provider loginRepositoryProviderOf(AppComponentImpl impl) {
            return impl.loginRepositoryProvider;
        }

        public static Provider loyaltyCardRemoteDataSourceProviderOf(AppComponentImpl impl) {
            return impl.loyaltyCardRemoteDataSourceProvider;
        }

        public static Provider loyaltyProfileRepositoryProviderOf(AppComponentImpl impl) {
            return impl.loyaltyProfileRepositoryProvider;
        }

        public static Provider mainActivityViewModelProviderOf(AppComponentImpl impl) {
            return impl.mainActivityViewModelProvider;
        }

        private SendBirdRemoteDataSource sendBirdRemoteDataSource() {
            // Each call wraps whatever apolloClient() returns in a new data source.
            return new SendBirdRemoteDataSource(apolloClient());
        }

        private SendBirdRepository sendBirdRepository() {
            // The repository gets the same IO dispatcher factory method that
            // orderStatusViewModel() and userProfileRepository() use.
            return new SendBirdRepository(sendBirdRemoteDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        public static Provider memStoreProviderOf(AppComponentImpl impl) {
            return impl.memStoreProvider;
        }

        private TokenAddingInterceptor tokenAddingInterceptor() {
            // DoubleCheck.lazy wraps userProvider, so User is resolved on the first get() of the
            // Lazy rather than while the interceptor is built. Later get() calls on that Lazy
            // return the same instance.
            return NetworkModule_GetTokenAddingInterceptorFactory.getTokenAddingInterceptor(networkModule, authUtilityProvider.get(), DoubleCheck.lazy(userProvider), remoteConfigProvider.get());
        }

        private TokenRefreshInterceptor tokenRefreshInterceptor() {
            // Receives a fresh LoginLocalDataSource from loginLocalDataSource(), not one shared
            // with userAuthenticator(). User is deferred through a Lazy, as in
            // tokenAddingInterceptor().
            return NetworkModule_GetTokenRefreshInterceptorFactory.getTokenRefreshInterceptor(networkModule, loginRemoteDataSourceProvider.get(), loginLocalDataSource(), authUtilityProvider.get(), networkStatusProvider.get(), DoubleCheck.lazy(userProvider), remoteConfigProvider.get());
        }

        public static Provider methodSelectorRepositoryProviderOf(AppComponentImpl impl) {
            return impl.methodSelectorRepositoryProvider;
        }

        private UserAuthenticator userAuthenticator() {
            // Like tokenRefreshInterceptor(), this builds its own LoginLocalDataSource and defers
            // User through DoubleCheck.lazy.
            return NetworkModule_GetUserAuthenticatorFactory.getUserAuthenticator(networkModule, loginRemoteDataSourceProvider.get(), loginLocalDataSource(), DoubleCheck.lazy(userProvider));
        }

        private UserProfileRepository userProfileRepository() {
            // Returns a new repository on each call. The remote data source comes from its
            // provider, and the dispatcher from the static IO dispatcher method.
            return new UserProfileRepository(userProfileRemoteDataSourceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        public static Provider networkStatusProviderOf(AppComponentImpl impl) {
            return impl.networkStatusProvider;
        }

        public static Provider onDeliSelectionStoreChangeHelperProviderOf(AppComponentImpl impl) {
            return impl.onDeliSelectionStoreChangeHelperProvider;
        }

        public static Provider onboardingUtilProviderOf(AppComponentImpl impl) {
            return impl.onboardingUtilProvider;
        }

        public static Provider orderProviderOf(AppComponentImpl impl) {
            return impl.orderProvider;
        }

        public static Provider orderRepositoryProviderOf(AppComponentImpl impl) {
            return impl.orderRepositoryProvider;
        }

        @Override
        public AddToCartButtonComponent.Factory addToCartButtonComponent() {
            // Each *Component() method returns a new factory bound to this component. The extra 0
            // is the int argument of the factory constructors.
            return new AddToCartButtonComponentFactory(appComponentImpl, 0);
        }

        @Override
        public AddToOrderComponent.Factory addToOrderComponent() {
            return new AddToOrderComponentFactory(appComponentImpl, 0);
        }

        @Override
        public AppInitComponent.Factory appInitComponent() {
            return new AppInitComponentFactory(appComponentImpl, 0);
        }

        @Override
        public CartComponent.Factory cartComponent() {
            return new CartComponentFactory(appComponentImpl, 0);
        }

        @Override
        public CheckoutComponent.Factory checkoutComponent() {
            return new CheckoutComponentFactory(appComponentImpl, 0);
        }

        @Override
        public ContextualModuleComponent.Factory contextualModuleComponent() {
            return new ContextualModuleComponentFactory(appComponentImpl, 0);
        }

        @Override
        public Application daggerApplicationContext() {
            // Exposed as Application. daggerContext() below reads a separate Context provider, so
            // the two accessors are not guaranteed to return the same object.
            return provideDaggerApplicationProvider.get();
        }

        @Override
        public Context daggerContext() {
            return provideDaggerApplicationContextProvider.get();
        }

        @Override
        public DeliComponent.Factory deliComponent() {
            return new DeliComponentFactory(appComponentImpl, 0);
        }

        @Override
        public FlyBuyComponent.Factory flyBuyComponent() {
            return new FlyBuyComponentFactory(appComponentImpl, 0);
        }

        @Override
        public GlobalErrorComponent.Factory globalErrorComponent() {
            return new GlobalErrorComponentFactory(appComponentImpl, 0);
        }

        @Override
        public GlobalWebViewComponent.Factory globalWebViewComponent() {
            return new GlobalWebViewComponentFactory(appComponentImpl, 0);
        }

        @Override
        public HomeComponent.Factory homeComponent() {
            return new HomeComponentFactory(appComponentImpl, 0);
        }

        @Override
        public InAppReviewComponent.Factory inAppReviewComponent() {
            return new InAppReviewComponentFactory(appComponentImpl, 0);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            // Delegates to injectMainActivity2 and drops the returned activity.
            injectMainActivity2(activity);
        }

        @Override
        public MainAppComponent.Factory injectMainAppComponent() {
            return new MainAppComponentFactory(appComponentImpl, 0);
        }

        @Override
        public LoginComponent.Factory loginComponent() {
            return new LoginComponentFactory(appComponentImpl, 0);
        }

        @Override
        public MainActivityComponent.Factory mainActivityComponent() {
            return new MainActivityComponentFactory(appComponentImpl, 0);
        }

        @Override
        public MaintenanceModeComponent.Factory maintenanceModeComponent() {
            return new MaintenanceModeComponentFactory(appComponentImpl, 0);
        }

        @Override
        public MethodSelectorComponent.Factory methodSelectorComponent() {
            return new MethodSelectorComponentFactory(appComponentImpl, 0);
        }

        @Override
        public OnboardingComponent.Factory onBoardingComponent() {
            return new OnboardingComponentFactory(appComponentImpl, 0);
        }

        @Override
        public OrderStatusComponent.Factory orderStatusComponent() {
            return new OrderStatusComponentFactory(appComponentImpl, 0);
        }

        @Override
        public PaymentMethodsComponent.Factory paymentMethodsComponent() {
            return new PaymentMethodsComponentFactory(appComponentImpl, 0);
        }

        @Override
        public PeapodMethodSelectionBrowsingComponent.Factory peapodMethodSelectionBrowsingComponent(
        ) {
            return new PeapodMethodSelectionBrowsingComponentFactory(appComponentImpl, 0);
        }

        @Override
        public ProductListingComponent.Factory productListingComponent() {
            return new ProductListingComponentFactory(appComponentImpl, 0);
        }

        @Override
        public RegistrationComponent.Factory registrationComponent() {
            return new RegistrationComponentFactory(appComponentImpl, 0);
        }

        @Override
        public RewardsComponent.Factory rewardsComponent() {
            return new RewardsComponentFactory(appComponentImpl, 0);
        }

        @Override
        public SaveComponent.Factory saveComponent() {
            return new SaveComponentFactory(appComponentImpl, 0);
        }

        @Override
        public SavingsDialogComponent.Factory savingsDialogComponent() {
            return new SavingsDialogComponentFactory(appComponentImpl, 0);
        }

        @Override
        public ShopComponent.Factory shopComponent() {
            return new ShopComponentFactory(appComponentImpl, 0);
        }

        @Override
        public ShopMethodSelectionBottomSheetDialogComponent.Factory shopMethodSelectorDialogComponent(
        ) {
            return new ShopMethodSelectionBottomSheetDialogComponentFactory(appComponentImpl, 0);
        }

        @Override
        public SoftAskComponent.Factory softAskComponent() {
            return new SoftAskComponentFactory(appComponentImpl, 0);
        }

        @Override
        public StoreSearchComponent.Factory storeSearchComponent() {
            return new StoreSearchComponentFactory(appComponentImpl, 0);
        }

        @Override
        public StoreSelectorBottomSheetComponent.Factory storeSelectorDialogComponent() {
            return new StoreSelectorBottomSheetComponentFactory(appComponentImpl, 0);
        }

        @Override
        public StorefrontComponent.Factory storefrontComponent() {
            return new StorefrontComponentFactory(appComponentImpl, 0);
        }

        @Override
        public TestScreenComponent.Factory testScreenComponent() {
            return new TestScreenComponentFactory(appComponentImpl, 0);
        }

        @Override
        public TimeSlotSelectorComponent.Factory timeSlotSelectorComponent() {
            return new TimeSlotSelectorComponentFactory(appComponentImpl, 0);
        }

        @Override
        public UnataEntryPointComponent.Factory unataEntryPointComponent() {
            return new UnataEntryPointComponentFactory(appComponentImpl, 0);
        }

        @Override
        public UserAccountComponent.Factory userAccountComponent() {
            return new UserAccountComponentFactory(appComponentImpl, 0);
        }

    }

    /**
     * A child scope of AppComponentImpl that adds MaintenanceModeViewModel to the view models
     * inherited from the parent. It holds the parent reference for all shared providers.
     */
    public static final class MaintenanceModeComponentImpl implements MaintenanceModeComponent {
        private final AppComponentImpl appComponentImpl;

        private final MaintenanceModeComponentImpl maintenanceModeComponentImpl;

        private Provider<MaintenanceModeViewModel> maintenanceModeViewModelProvider;

        /**
         * The int argument is ignored. This constructor exists so that callers passing (impl, 0)
         * reach the private one.
         */
        public MaintenanceModeComponentImpl(AppComponentImpl impl, int i) {
            this(impl);
        }

        /**
         * Assignment order matters here: appComponentImpl must be set before initialize(), because
         * initialize() reads the parent's providers through it and would otherwise hand null to
         * the view model factory.
         */
        private MaintenanceModeComponentImpl(AppComponentImpl appComponentImpl) {
            this.maintenanceModeComponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // This passes the parent's providers, not resolved instances, so each
            // MaintenanceModeViewModel the provider creates pulls its repository, network status
            // and remote config at that time. It runs once per MaintenanceModeComponentImpl.
            this.maintenanceModeViewModelProvider = MaintenanceModeViewModel_Factory.create(AppComponentImpl.globalWebViewRepositoryProviderOf(appComponentImpl), AppComponentImpl.networkStatusProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            // A new factory is built for each injection, over a fresh map of this scope's view
            // model providers.
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @CanIgnoreReturnValue
        private MaintenanceModeFragment injectMaintenanceModeFragment(
                MaintenanceModeFragment instance) {
            // Only the view model factory is injected into the fragment. The fragment itself gets
            // view models from that factory, and MaintenanceModeViewModel resolves only through
            // this scope's map.
            MaintenanceModeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // The parent's two view model entries are repeated here and MaintenanceModeViewModel
            // is added, so fragments in this scope can resolve all three. The 3 passed to
            // newMapBuilder is the expected entry count and should follow the number of put calls.
            // Keys must stay distinct.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityViewModel.class, ((Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl))).put(UserViewModel.class, ((Provider) AppComponentImpl.getUserViewModelProvider(appComponentImpl))).put(MaintenanceModeViewModel.class, ((Provider) maintenanceModeViewModelProvider)).build();
        }

        @Override
        public void inject(MaintenanceModeFragment target) {
            // Delegates to injectMaintenanceModeFragment and ignores the returned fragment.
            injectMaintenanceModeFragment(target);
        }
    }

    /**
     * A child scope of AppComponentImpl that keeps the parent reference to reach shared providers
     * and refers to itself through orderStatusComponentImpl.
     */
    public static final class OrderStatusComponentImpl implements OrderStatusComponent {
        private final AppComponentImpl appComponentImpl;

        private final OrderStatusComponentImpl orderStatusComponentImpl = this;

        private Provider<CurrentOrdersViewModel> currentOrdersViewModelProvider;
    }
}
