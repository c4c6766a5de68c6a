package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.datasource.ElraLixRemoteDataSource_Factory;
import com.elralix.repository.ElraLixRepository;
import com.elralix.repository.ElraLixRepository_Factory;
import com.elralix.viewmodel.CitrusViewModel;
import com.elralix.viewmodel.CitrusViewModel_Factory;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource_Factory;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.repo.EpsilonRepository_Factory;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.ixsavio.viewmodel.EpsilonViewModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.listing.view.adapter.SimpleSearchWordAdapter;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.payment.di.PaymentMethodsComponent;
import com.welvozo.squishedpea.payment.view.PaymentMethodsFragment;
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel;
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository_Factory;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository_Factory;
import com.welvozo.squishedpea.save.di.SaveComponent;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper_Factory;
import com.welvozo.squishedpea.save.view.AllCouponsFragment;
import com.welvozo.squishedpea.save.view.ClippedCouponsFragment;
import com.welvozo.squishedpea.save.view.CouponDetailsFragment;
import com.welvozo.squishedpea.save.view.CouponSearchFragment;
import com.welvozo.squishedpea.save.view.CouponSortFilterFragment;
import com.welvozo.squishedpea.save.view.SaveFragment;
import com.welvozo.squishedpea.save.view.StorefrontFragment;
import com.welvozo.squishedpea.save.view.WeeklyAdDetailFragment;
import com.welvozo.squishedpea.save.view.adapter.CouponCategoryAdapter;
import com.welvozo.squishedpea.save.view.adapter.FacetsCouponAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdCarouselAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdItemsAdapter;
import com.welvozo.squishedpea.save.viewmodel.AllCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.AllCouponsViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponSearchViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponSearchViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.SaveViewModel;
import com.welvozo.squishedpea.save.viewmodel.SaveViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel_Factory;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource_Factory;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource_Factory;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository_Factory;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.norlelin.data.repository.QuotientElevaateRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

// This file is one slice of the generated component class. It holds the save-feature component
// implementation and the payment-methods component implementation, covering view-model wiring,
// fragment member injection and the view-model provider map. Members used here but declared in
// other slices are listed below, one signature per line:
//   public static Provider getOrderStatusViewModelProvider(AppComponentImpl impl)
//   public static Provider getProvideRoomInstanceProvider(AppComponentImpl impl)
//   public static Provider getProvideSharedPreferenceProvider(AppComponentImpl impl)
//   public static Provider getQuotientElevaateRemoteDataSourceProvider(AppComponentImpl impl)
//   public static Provider getRemoteConfigProvider(AppComponentImpl impl)
//   public static Provider getShoppingListProvider(AppComponentImpl impl)
//   public static Provider getUserViewModelProvider(AppComponentImpl impl)
//   public static Provider getUserProvider(AppComponentImpl impl)
//   public static Provider getCartProvider(AppComponentImpl impl)
//   public static Provider getCartRepositoryProvider(AppComponentImpl impl)
//   public static Provider getCouponClipPersistenceDataHelperProvider(AppComponentImpl impl)
//   public static Provider getEpsilonRetrofitProvider(AppComponentImpl impl)
//   public static Provider serverClientProviderOf(AppComponentImpl impl)
//   public static Provider serviceProviderOf(AppComponentImpl impl)
//   public static Provider mainActivityViewModelProviderOf(AppComponentImpl impl)
//   private CouponsListVerticalAdapter couponsListVerticalAdapter()
//   private DaggerViewModelFactory daggerViewModelFactory()
//   clipCardAdapter(), couponListHorizontalAdapter(), couponProductAdapter(),
//   injectPaymentMethodsFragment(PaymentMethodsFragment), PaymentMethodsComponentImpl(AppComponentImpl)
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Save-feature subcomponent. App-wide bindings (user, cart, remote config, shopping list, server
   * client) come from appComponentImpl. Every provider field below is null until initialize()
   * runs.
   */
  public static final class SaveComponentImpl implements SaveComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<SaveViewModel> saveViewModelProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<AllCouponsViewModel> allCouponsViewModelProvider;

    private Provider<ClippedCouponsViewModel> clippedCouponsViewModelProvider;

    private Provider<WeeklyAdDetailViewModel> weeklyAdDetailViewModelProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<ShopRemoteDataSource> shopRemoteDataSourceProvider;

    private Provider<BottomSheetLocalDataSource> bottomSheetLocalDataSourceProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<CouponSearchViewModel> couponSearchViewModelProvider;

    /**
     * Order matters here: each factory keeps the Provider reference it is given when it is built.
     * A provider must therefore be assigned before any factory that takes it. For example,
     * saveRepositoryProvider is assigned before the five view-model factories that take it, and
     * elraLixRepositoryProvider before both its users. If these are reordered, a factory keeps
     * null and fails on its first get().
     */
    private void initialize() {
      // Shares the Room instance provider with weeklyAdSearchLocalDataSourceProvider below, so
      // both local search sources read through the same database binding.
      this.couponSearchLocalDataSourceProvider =
          new CouponSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));

      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));

      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));

      // Repositories in this method are handed the IO dispatcher factory. Only the coupon-details
      // and weekly-ad-detail view models take the default dispatcher.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.saveViewModelProvider = new SaveViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));

      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory(couponDetailsRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.getQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));

      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // The argument order must match the factory's parameter order; several arguments share
      // provider types. CouponExpirationDateHelper_Factory.create() takes no inputs.
      this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(couponDetailsRepositoryProvider, saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), quotientElevaateRepositoryProvider, AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());

      this.allCouponsViewModelProvider = new AllCouponsViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));

      this.clippedCouponsViewModelProvider = new ClippedCouponsViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));

      // This view model pulls in three repositories of this component: coupon details, Quotient
      // Elevaate and Citrus Ads. All three must already be assigned above.
      this.weeklyAdDetailViewModelProvider = new WeeklyAdDetailViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), quotientElevaateRepositoryProvider, couponDetailsRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());

      this.storefrontViewModelProvider = new StorefrontViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getShoppingListProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl));

      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.getEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));

      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl));

      this.shopRemoteDataSourceProvider = new ShopRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));

      this.bottomSheetLocalDataSourceProvider = new BottomSheetLocalDataSource_Factory(AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));

      // This local shadows the field of the same name. The local is what
      // CouponSearchViewModel_Factory receives, so the field and the factory input are the same
      // object.
      Provider<ShopRepository> shopRepositoryProvider = new ShopRepository_Factory(shopRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), bottomSheetLocalDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.shopRepositoryProvider = shopRepositoryProvider;

      Provider<CouponSearchViewModel> couponSearchViewModelProvider = new CouponSearchViewModel_Factory(saveRepositoryProvider, shopRepositoryProvider);

      this.couponSearchViewModelProvider = couponSearchViewModelProvider;

      // Assigned last, but its only input from this component, elraLixRepositoryProvider, was
      // set further up. Moving this line above that assignment would capture null.
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
    }

    /**
     * Member injection for SaveFragment. Returns the same instance so callers may chain or ignore
     * it. Each call builds a fresh WeeklyAdCarouselAdapter, so fragments never share one.
     */
    @CanIgnoreReturnValue
    private SaveFragment injectSaveFragment(SaveFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.trendingNowAdapter = couponListHorizontalAdapter();
      // Remote config is resolved here but not injected.
      AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.weeklyAdCarouselAdapter = new WeeklyAdCarouselAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private StorefrontFragment injectStorefrontFragment(StorefrontFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.weeklyAdItemsAdapter = new WeeklyAdItemsAdapter();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private AllCouponsFragment injectAllCouponsFragment(AllCouponsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.couponsListAdapter = couponsListVerticalAdapter();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ClippedCouponsFragment injectClippedCouponsFragment(ClippedCouponsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.couponListVerticalAdapter = couponsListVerticalAdapter();
      // Remote config is resolved here but not injected.
      AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WeeklyAdDetailFragment injectWeeklyAdDetailFragment(WeeklyAdDetailFragment instance) {
      instance.clipCardAdapter = clipCardAdapter();
      instance.viewModelFactory = daggerViewModelFactory();
      instance.weeklyAdDetailsAdapter = weeklyAdDetailsAdapter();
      // Remote config is resolved here but not injected.
      AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponSearchFragment injectCouponSearchFragment(CouponSearchFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.simpleSearchWordAdapter = new SimpleSearchWordAdapter();
      instance.categoryAdapter = new CouponCategoryAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponDetailsFragment injectCouponDetailsFragment(CouponDetailsFragment instance) {
      // Remote config is resolved here but not injected.
      AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.mViewModelFactory = daggerViewModelFactory();
      instance.couponProductAdapter = couponProductAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponSortFilterFragment injectCouponSortFilterFragment(CouponSortFilterFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.facetsCouponAdapter = new FacetsCouponAdapter();
      return instance;
    }

    /**
     * Builds the class-to-provider map that backs view-model lookup. It holds the save-feature
     * view models and also the app-level MainActivityViewModel, UserViewModel and
     * OrderStatusViewModel. Fragments using this component's factory can therefore get any of
     * those twelve classes. A class missing from this map cannot be produced through it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The expected size of 12 matches the twelve put calls. Keep it in step when an entry is
      // added or removed. Each provider is cast to raw Provider because a Provider of a subclass
      // is not a Provider<ViewModel> under Java's invariant generics. The cast does not check that
      // the provider's type matches its key, so a wrong pairing only shows up when the view model
      // is fetched.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(12).put(MainActivityViewModel.class, ((Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl))).put(UserViewModel.class, ((Provider) AppComponentImpl.getUserViewModelProvider(appComponentImpl))).put(SaveViewModel.class, ((Provider) saveViewModelProvider)).put(CouponDetailsViewModel.class, ((Provider) couponDetailsViewModelProvider)).put(AllCouponsViewModel.class, ((Provider) allCouponsViewModelProvider)).put(ClippedCouponsViewModel.class, ((Provider) clippedCouponsViewModelProvider)).put(WeeklyAdDetailViewModel.class, ((Provider) weeklyAdDetailViewModelProvider)).put(StorefrontViewModel.class, ((Provider) storefrontViewModelProvider)).put(OrderStatusViewModel.class, ((Provider) AppComponentImpl.getOrderStatusViewModelProvider(appComponentImpl))).put(EpsilonViewModel.class, ((Provider) epsilonViewModelProvider)).put(CouponSearchViewModel.class, ((Provider) couponSearchViewModelProvider)).put(CitrusViewModel.class, ((Provider) citrusViewModelProvider)).build();
    }

    /**
     * Resolves remote config on every call and returns a new adapter each time; no instance is
     * cached in this component.
     */
    private WeeklyAdDetailsAdapter weeklyAdDetailsAdapter() {
      return new WeeklyAdDetailsAdapter((RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get());
    }
  }

  /**
   * Payment-methods subcomponent. It holds the repository and view-model providers for the payment
   * screens, with app-wide bindings taken from appComponentImpl.
   */
  public static final class PaymentMethodsComponentImpl implements PaymentMethodsComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference kept alongside appComponentImpl.
     */
    private final PaymentMethodsComponentImpl paymentMethodsComponentImpl = this;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<PaymentAddNewCardViewModel> paymentAddNewCardViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    /**
     * Delegates to the single-argument constructor; the int argument is not read.
     */
    public PaymentMethodsComponentImpl(AppComponentImpl impl, int ignored) {
      this(impl);
    }

    @Override
    public void inject(PaymentMethodsFragment fragment) {
      injectPaymentMethodsFragment(fragment);
    }
  }
}
