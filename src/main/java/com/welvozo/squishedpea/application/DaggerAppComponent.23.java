package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.datasource.ElraLixRemoteDataSource_Factory;
import com.elralix.repository.ElraLixRepository;
import com.elralix.repository.ElraLixRepository_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource;
import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository;
import com.welvozo.squishedpea.cart.di.CartComponent;
import com.welvozo.squishedpea.cart.view.ApplyPromoCodeFragment;
import com.welvozo.squishedpea.cart.view.CartFragment;
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel_Factory;
import com.welvozo.squishedpea.cart.viewmodel.SavingsViewModel;
import com.welvozo.squishedpea.cart.viewmodel.SubstitutionSelectionViewModel;
import com.welvozo.squishedpea.checkout.di.CheckoutComponent;
import com.welvozo.squishedpea.checkout.view.CheckoutConfirmationFragment;
import com.welvozo.squishedpea.checkout.view.CheckoutPaymentFragment;
import com.welvozo.squishedpea.checkout.view.CheckoutSummaryFragment;
import com.welvozo.squishedpea.checkout.view.GiftCardFragment;
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel;
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel_Factory;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel_Factory;
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel_Factory;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource_Factory;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel_Factory;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel_Factory;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository_Factory;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.norlelin.data.repository.QuotientElevaateRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * This component wires the cart fragments. It holds its own providers for the cart, checkout,
   * savings and substitution view models and their data sources.
   */
  public static final class CartComponentImpl implements CartComponent {
    /**
     * Self-reference kept as a field so nested objects can reach this component instance.
     */
    private final CartComponentImpl cartComponentImpl = this;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<SavingsRemoteDataSource> savingsRemoteDataSourceProvider;

    private Provider<SavingsRepository> savingsRepositoryProvider;

    private Provider<SavingsViewModel> savingsViewModelProvider;

    private Provider<SubstitutionSelectionViewModel> substitutionSelectionViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    /**
     * Providers owned by the app component are always read through this reference, so they outlive
     * this component.
     */
    private final AppComponentImpl appComponentImpl;

    // The int argument only tells this overload apart from the private constructor; it is ignored.
    public CartComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs last, after appComponentImpl is set, because every provider built there
     * reads from it.
     */
    private CartComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * A new factory and a new map are built on every call, so each injected fragment gets its own
     * factory object. The providers inside are the fields of this component, so every fragment
     * injected by the same component instance shares them.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each inject() forwards to a matching helper that fills the fragment's fields and returns it.
     */
    @Override
    public void inject(SubstituteSelectionDialogFragment fragment) {
      injectSubstituteSelectionDialogFragment(fragment);
    }

    @Override
    public void inject(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    @Override
    public void inject(ApplyPromoCodeFragment fragment) {
      injectApplyPromoCodeFragment(fragment);
    }
  }

  /**
   * This component wires the checkout fragments and their view models. Most inputs are providers
   * borrowed from the app component, plus a set of repositories and data sources it builds for
   * itself.
   */
  public static final class CheckoutComponentImpl implements CheckoutComponent {
    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    /**
     * Every AppComponentImpl.get…Provider call in this class passes this reference, so it must be
     * set before initialize() runs.
     */
    private final AppComponentImpl appComponentImpl;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The coupon, weekly-ad and product-search local data sources are all built from the same
      // Room instance provider of the app component.
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.getServerClientProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.getServiceProvider(appComponentImpl), AppComponentImpl.getServerClientProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.getTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.getLoginLocalDataSourceProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.paymentMethodRemoteDataSourceProvider = new PaymentMethodRemoteDataSource_Factory(AppComponentImpl.getServerClientProvider(appComponentImpl), AppComponentImpl.getRetrofitChaseServiceProvider(appComponentImpl));
      this.paymentMethodRepositoryProvider = PaymentMethodRepository_Factory.create(paymentMethodRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getLoginLocalDataSourceProvider(appComponentImpl), AppComponentImpl.getGlobalWebViewRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The checkout view model mixes providers built by this component, such as citrus ads, time
      // slot and payment method, with providers owned by the app component. Its argument order
      // follows the factory's create() signature.
      this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(AppComponentImpl.getOrderRepositoryProvider(appComponentImpl), AppComponentImpl.getOrderProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getCMSProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl), timeSlotSelectorRepositoryProvider, AppComponentImpl.getShoppingListProvider(appComponentImpl), paymentMethodRepositoryProvider, AppComponentImpl.getSiteConfigProvider(appComponentImpl));
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.getServerClientProvider(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory(productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.getQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The sponsored-product view model reuses elraLixRepositoryProvider and
      // saveRepositoryProvider from above rather than building separate ones.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.getUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.getServerClientProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.getServerClientProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider, searchRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This view model receives the default dispatcher, while the repositories above receive the
      // IO dispatcher.
      this.pastPurchasesViewModelProvider = PastPurchasesViewModel_Factory.create(productListingRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), saveRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // This local copy shadows the field but holds the same provider. The
      // couponListViewModelProvider below therefore shares the save repository factory used by the
      // past-purchase and sponsored-product view models.
      Provider<SaveRepository> saveRepositoryProvider = this.saveRepositoryProvider;
      this.couponListViewModelProvider = new CouponListViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getOrderRepositoryProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getSiteConfigProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getOrderProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
      this.userProfileViewModelProvider = new UserProfileViewModel_Factory(AppComponentImpl.getUserProfileRepositoryProvider(appComponentImpl));
      this.flyBuyViewModelProvider = new FlyBuyViewModel_Factory(AppComponentImpl.getUserProvider(appComponentImpl));
    }

    /**
     * The injection methods return the same instance they were given, so callers may use or drop
     * the result.
     */
    @CanIgnoreReturnValue
    private GiftCardFragment injectGiftCardFragment(GiftCardFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Only the view model factory and remote config are set here. Any other field of this
      // fragment is left as the fragment itself initialises it.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckoutSummaryFragment injectCheckoutSummaryFragment(CheckoutSummaryFragment instance) {
      // Field assignments run in this order but do not depend on each other. Each value is fetched
      // from the app component at injection time.
      instance.viewModelFactory = daggerViewModelFactory();
      instance.memStore = (MemStore) AppComponentImpl.getMemStoreProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckoutPaymentFragment injectCheckoutPaymentFragment(CheckoutPaymentFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.memStore = (MemStore) AppComponentImpl.getMemStoreProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckoutConfirmationFragment injectCheckoutConfirmationFragment(
        CheckoutConfirmationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Each confirmation fragment receives its own carousel adapter instance, already injected.
      instance.pastPurchaseCarouselAdapter = pastPurchaseCarouselAdapter();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private PastPurchaseCarouselAdapter injectPastPurchaseCarouselAdapter(
        PastPurchaseCarouselAdapter instance) {
      // The adapter needs only this one field injected. Everything else comes through its
      // constructor.
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.getOnboardingUtilProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * These ten keys are the only view model classes this factory can create. Four of them come
     * from the app component and six from this component's own providers. A class added here needs
     * its provider assigned in initialize() first, or its entry holds null.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity of 10 matches the ten put() calls below. Adding an entry without raising it
      // only costs a resize.
      MapBuilder builder = new MapBuilder<>(10);
      // Entries go into the builder's backing map directly, so a repeated key silently replaces
      // the earlier provider instead of being rejected.
      Map map = builder.contributions;
      map.put(MainActivityViewModel.class, AppComponentImpl.getMainActivityViewModelProvider(appComponentImpl));
      map.put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl));
      map.put(CheckoutViewModel.class, checkoutViewModelProvider);
      map.put(ProductSponsoredViewModel.class, productSponsoredViewModelProvider);
      map.put(OrderStatusViewModel.class, AppComponentImpl.getOrderStatusViewModelProvider(appComponentImpl));
      map.put(PastPurchasesViewModel.class, pastPurchasesViewModelProvider);
      map.put(CouponListViewModel.class, couponListViewModelProvider);
      map.put(CartViewModel.class, cartViewModelProvider);
      map.put(UserProfileViewModel.class, userProfileViewModelProvider);
      map.put(FlyBuyViewModel.class, flyBuyViewModelProvider);
      return builder.build();
    }

    /**
     * A new adapter is created on every call. It is given RemoteConfig through its constructor and
     * then has its onboardingUtil field filled.
     */
    private PastPurchaseCarouselAdapter pastPurchaseCarouselAdapter() {
      return injectPastPurchaseCarouselAdapter(new PastPurchaseCarouselAdapter((RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get()));
    }
  }
}
