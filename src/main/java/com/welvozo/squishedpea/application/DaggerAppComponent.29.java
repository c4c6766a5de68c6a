package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.elralix.viewmodel.CitrusViewModel;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.maintenancemode.data.di.MaintenanceModeComponent;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.customviews.di.AddToCartButtonComponent;
import com.welvozo.squishedpea.customviews.di.AddToOrderComponent;
import com.welvozo.squishedpea.customviews.di.ContextualModuleComponent;
import com.welvozo.squishedpea.customviews.di.FlyBuyComponent;
import com.welvozo.squishedpea.customviews.di.PeapodMethodSelectionBrowsingComponent;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewClient;
import com.welvozo.squishedpea.globalwebview.di.GlobalWebViewComponent;
import com.welvozo.squishedpea.globalwebview.view.GlobalWebViewFragment;
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel;
import com.welvozo.squishedpea.home.di.HomeComponent;
import com.welvozo.squishedpea.home.ui.HomeFragment;
import com.welvozo.squishedpea.home.ui.adapter.CmsSimpleTileAdapter;
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter;
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel;
import com.welvozo.squishedpea.inappreview.di.InAppReviewComponent;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel_Factory;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.methodselector.di.ShopMethodSelectionBottomSheetDialogComponent;
import com.welvozo.squishedpea.methodselector.di.StoreSelectorBottomSheetComponent;
import com.welvozo.squishedpea.onboarding.di.OnboardingComponent;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.orderstatus.di.OrderStatusComponent;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.rewards.di.RewardsComponent;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel;
import com.welvozo.squishedpea.unataentrypoint.di.UnataEntryPointComponent;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import com.welvozo.squishedpea.view.AppInitFragment;
import com.welvozo.squishedpea.view.GlobalErrorFragment;
import com.welvozo.squishedpea.view.di.AppInitComponent;
import com.welvozo.squishedpea.view.di.GlobalErrorComponent;
import com.welvozo.squishedpea.view.di.TestScreenComponent;
import com.welvozo.squishedpea.view.viewmodel.AppInitViewModel;
import com.welvozo.squishedpea.view.viewmodel.AppInitViewModel_Factory;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

// This file is part 30 of 31 of the DaggerAppComponent class. It holds the generated injectors
// and factories for the nested component implementations and their view model maps.
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds the view model providers and the injection code for HomeFragment. The per-screen
   * providers live here, while MainActivityViewModel, UserViewModel and OrderStatusViewModel come
   * from the shared AppComponentImpl, so this component depends on that parent for those three.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    /**
     * The parent component every injection and map entry reads from. It is fixed at construction.
     */
    private final AppComponentImpl appComponentImpl;

    private HomeComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Fills every field HomeFragment needs and returns the same instance it was given, so callers
     * may ignore the result. Each provider's get() runs at injection time, so a re-injected
     * fragment receives whatever instances the providers hand out at that moment.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.cmsLargeTileAdapter = cmsLargeTileAdapter();
      // A new CmsSimpleTileAdapter is created on every injection, so two HomeFragment instances
      // never share this adapter.
      instance.cmsSimpleTileAdapter = new CmsSimpleTileAdapter();
      instance.pastPurchasesAdapter = pastPurchaseCarouselAdapter();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      instance.couponListHorizontalAdapter = couponListHorizontalAdapter();
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      return instance;
    }

    /**
     * Field injection only. The adapter must already be built, because onboardingUtil is set after
     * construction and is not a constructor argument.
     */
    @CanIgnoreReturnValue
    private PastPurchaseCarouselAdapter injectPastPurchaseCarouselAdapter(
        PastPurchaseCarouselAdapter instance) {
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      return instance;
    }

    /**
     * Builds a new class-to-provider map on every call. The size hint 18 equals the number of put
     * calls below. Keep them equal when adding or removing a view model, or the hint stops
     * matching.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) casts are needed because Java generics are invariant: a
      // Provider<HomeViewModel> is not a Provider<ViewModel>, so it cannot go into this map
      // without the cast. Because the cast is unchecked, a provider paired with the wrong class
      // key still compiles. The mismatch would only surface when the view model is cast on lookup.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(18).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(TimeSlotSelectorViewModel.class, (Provider) timeSlotSelectorViewModelProvider).put(PastPurchasesViewModel.class, (Provider) pastPurchasesViewModelProvider).put(CouponListViewModel.class, (Provider) couponListViewModelProvider).put(ParentCouponViewModel.class, (Provider) parentCouponViewModelProvider).put(ProductDetailViewModel.class, (Provider) productDetailViewModelProvider).put(ProductSponsoredViewModel.class, (Provider) productSponsoredViewModelProvider).put(RewardsViewModel.class, (Provider) rewardsViewModelProvider).put(StorefrontViewModel.class, (Provider) storefrontViewModelProvider).put(OrderStatusViewModel.class, AppComponentImpl.getOrderStatusViewModelProvider(appComponentImpl)).put(CouponDetailsViewModel.class, (Provider) couponDetailsViewModelProvider).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(CitrusViewModel.class, (Provider) citrusViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(FlyBuyViewModel.class, (Provider) flyBuyViewModelProvider).build();
    }

    /**
     * Uses constructor injection first and field injection second. RemoteConfig goes into the
     * constructor, and onboardingUtil is set afterwards by injectPastPurchaseCarouselAdapter. Each
     * call yields a new adapter.
     */
    private PastPurchaseCarouselAdapter pastPurchaseCarouselAdapter() {
      RemoteConfig config = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return injectPastPurchaseCarouselAdapter(new PastPurchaseCarouselAdapter(config));
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Injects AppInitFragment. Its map has only four entries: the two shared app-level view models
   * plus AppInitViewModel and UserProfileViewModel. AppInitViewModel and UserProfileViewModel are
   * built from this component's own factories.
   */
  public static final class AppInitComponentImpl implements AppInitComponent {
    private Provider<AppInitViewModel> appInitViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private final AppInitComponentImpl appInitComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    public AppInitComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs inside the constructor because the map builder reads
     * appInitViewModelProvider and userProfileViewModelProvider. Building the map before those
     * fields are set would put null providers into it.
     */
    private AppInitComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * A new factory and a new map are built for each call, so every injected fragment gets its own
     * factory object.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Wraps the parent's providers in view model factories once, when the component is created.
     * The locals are raw Provider types, so the compiler does not check them against the factory's
     * parameter types. The arguments to AppInitViewModel_Factory must therefore stay in the order
     * its constructor declares, because two swapped providers would still compile.
     */
    private void initialize() {
      Provider loginRepositoryProvider = AppComponentImpl.loginRepositoryProviderOf(appComponentImpl);
      Provider globalWebViewRepositoryProvider = AppComponentImpl.globalWebViewRepositoryProviderOf(appComponentImpl);
      Provider getRemoteConfigProvider = AppComponentImpl.getRemoteConfigProvider(appComponentImpl);
      Provider getSiteConfigProvider = AppComponentImpl.getSiteConfigProvider(appComponentImpl);
      Provider getCMSProvider = AppComponentImpl.getCMSProvider(appComponentImpl);
      Provider userProvider = AppComponentImpl.getUserProvider(appComponentImpl);
      Provider getShoppingListProvider = AppComponentImpl.getShoppingListProvider(appComponentImpl);
      this.appInitViewModelProvider = new AppInitViewModel_Factory(loginRepositoryProvider, globalWebViewRepositoryProvider, getRemoteConfigProvider, getSiteConfigProvider, getCMSProvider, userProvider, getShoppingListProvider);
      Provider getUserProfileRepositoryProvider = AppComponentImpl.getUserProfileRepositoryProvider(appComponentImpl);
      // This UserProfileViewModel provider belongs to this component and is separate from the one
      // held by HomeComponentImpl.
      this.userProfileViewModelProvider = new UserProfileViewModel_Factory(getUserProfileRepositoryProvider);
    }

    @CanIgnoreReturnValue
    private AppInitFragment injectAppInitFragment(AppInitFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * The size hint 4 matches the four put calls. As above, the (Provider) casts get around
     * generic invariance and are unchecked.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(AppInitViewModel.class, (Provider) appInitViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).build();
    }

    @Override
    public void inject(AppInitFragment fragment) {
      injectAppInitFragment(fragment);
    }
  }

  /**
   * Injects GlobalWebViewFragment. GlobalWebViewModel comes from the parent component, so this
   * class keeps no view model providers of its own.
   */
  public static final class GlobalWebViewComponentImpl implements GlobalWebViewComponent {
    private final GlobalWebViewComponentImpl globalWebViewComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    public GlobalWebViewComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private GlobalWebViewComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * A new client is built for each injection. It is given the repository and the User returned
     * by the provider at that moment, so a client never picks up a User obtained later.
     */
    private GlobalWebViewClient globalWebViewClient() {
      return new GlobalWebViewClient(AppComponentImpl.resolveGlobalWebViewRepository(appComponentImpl), (User) AppComponentImpl.getUserProvider(appComponentImpl).get());
    }

    /**
     * Returns the same fragment it was handed, with its view model factory, web view client,
     * server client wrapper and RemoteConfig set.
     */
    @CanIgnoreReturnValue
    private GlobalWebViewFragment injectGlobalWebViewFragment(GlobalWebViewFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.customWebViewClient = globalWebViewClient();
      instance.lazyDependency = DoubleCheck.a(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint 3 matches the three put calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(GlobalWebViewModel.class, AppComponentImpl.globalWebViewModelProviderOf(appComponentImpl)).build();
    }

    @Override
    public void inject(GlobalWebViewFragment fragment) {
      injectGlobalWebViewFragment(fragment);
    }
  }

  /**
   * Injects GlobalErrorFragment. Its only dependency is RemoteConfig, so it needs no view model
   * factory.
   */
  public static final class GlobalErrorComponentImpl implements GlobalErrorComponent {
    private final GlobalErrorComponentImpl globalErrorComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    public GlobalErrorComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private GlobalErrorComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private GlobalErrorFragment injectGlobalErrorFragment(GlobalErrorFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @Override
    public void inject(GlobalErrorFragment fragment) {
      injectGlobalErrorFragment(fragment);
    }
  }

  /**
   * Factories like this one hold only the parent component and keep no state of their own. Each
   * create() call returns a new subcomponent, and every such subcomponent shares the same
   * AppComponentImpl.
   */
  public static final class MaintenanceModeComponentFactory implements MaintenanceModeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public MaintenanceModeComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private MaintenanceModeComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MaintenanceModeComponent create() {
      // Calling create() twice gives two distinct MaintenanceModeComponent instances, and nothing
      // scoped to the subcomponent is shared between them.
      return new MaintenanceModeComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class OrderStatusComponentFactory implements OrderStatusComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public OrderStatusComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private OrderStatusComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OrderStatusComponent create() {
      // A new OrderStatusComponentImpl is created per call, bound to the same parent component.
      return new OrderStatusComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class ContextualModuleComponentFactory implements ContextualModuleComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public ContextualModuleComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private ContextualModuleComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContextualModuleComponent create() {
      return new ContextualModuleComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class AddToCartButtonComponentFactory implements AddToCartButtonComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public AddToCartButtonComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private AddToCartButtonComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddToCartButtonComponent create() {
      return new AddToCartButtonComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class PeapodMethodSelectionBrowsingComponentFactory implements PeapodMethodSelectionBrowsingComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public PeapodMethodSelectionBrowsingComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private PeapodMethodSelectionBrowsingComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PeapodMethodSelectionBrowsingComponent create() {
      return new PeapodMethodSelectionBrowsingComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class MainAppComponentFactory implements MainAppComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public MainAppComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private MainAppComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainAppComponent create() {
      // A new MainAppComponentImpl is created per call. Anything it keeps lives only as long as
      // the caller holds that instance.
      return new MainAppComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class ShopMethodSelectionBottomSheetDialogComponentFactory implements ShopMethodSelectionBottomSheetDialogComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public ShopMethodSelectionBottomSheetDialogComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private ShopMethodSelectionBottomSheetDialogComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ShopMethodSelectionBottomSheetDialogComponent create() {
      return new ShopMethodSelectionBottomSheetDialogComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class StoreSelectorBottomSheetComponentFactory implements StoreSelectorBottomSheetComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public StoreSelectorBottomSheetComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private StoreSelectorBottomSheetComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public StoreSelectorBottomSheetComponent create() {
      return new StoreSelectorBottomSheetComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class UnataEntryPointComponentFactory implements UnataEntryPointComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public UnataEntryPointComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private UnataEntryPointComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UnataEntryPointComponent create() {
      return new UnataEntryPointComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class TestScreenComponentFactory implements TestScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public TestScreenComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private TestScreenComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TestScreenComponent create() {
      return new TestScreenComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class AddToOrderComponentFactory implements AddToOrderComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public AddToOrderComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private AddToOrderComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddToOrderComponent create() {
      return new AddToOrderComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class FlyBuyComponentFactory implements FlyBuyComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public FlyBuyComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private FlyBuyComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FlyBuyComponent create() {
      return new FlyBuyComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class InAppReviewComponentFactory implements InAppReviewComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public InAppReviewComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private InAppReviewComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public InAppReviewComponent create() {
      return new InAppReviewComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class OnboardingComponentFactory implements OnboardingComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public OnboardingComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private OnboardingComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OnboardingComponent create() {
      return new OnboardingComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class RewardsComponentFactory implements RewardsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public RewardsComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private RewardsComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RewardsComponent create() {
      // A new RewardsComponentImpl is created per call, bound to the same parent component.
      return new RewardsComponentImpl(appComponentImpl, 0);
    }
  }
}
