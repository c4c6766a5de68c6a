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
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository_Factory;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel_Factory;
import com.welvozo.squishedpea.listing.view.adapter.ClipCardAdapter;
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
import com.welvozo.squishedpea.save.di.StorefrontComponent;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper;
import com.welvozo.squishedpea.save.view.AllCouponsFragment;
import com.welvozo.squishedpea.save.view.ClippedCouponsFragment;
import com.welvozo.squishedpea.save.view.CouponDetailsFragment;
import com.welvozo.squishedpea.save.view.CouponSearchFragment;
import com.welvozo.squishedpea.save.view.CouponSortFilterFragment;
import com.welvozo.squishedpea.save.view.SaveFragment;
import com.welvozo.squishedpea.save.view.StorefrontFragment;
import com.welvozo.squishedpea.save.view.WeeklyAdDetailFragment;
import com.welvozo.squishedpea.save.view.WeeklyAdSearchFragment;
import com.welvozo.squishedpea.save.view.WeeklyAdsFilterFragment;
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter;
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter;
import com.welvozo.squishedpea.save.view.adapter.CouponsListVerticalAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdItemsAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdRecentlySearchAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdsFilterAdapter;
import com.welvozo.squishedpea.save.viewmodel.AllCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponSearchViewModel;
import com.welvozo.squishedpea.save.viewmodel.SaveViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdSearchViewModel;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdSearchViewModel_Factory;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.norlelin.data.repository.QuotientElevaateRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component holding the storefront and save subcomponents. They reach app-wide bindings
 * through the static accessors on AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Storefront subcomponent. It wires the storefront, weekly ad, Epsilon, in-app review and Citrus
   * view models into one view model map.
   */
  public static final class StorefrontComponentImpl implements StorefrontComponent {
    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

    private Provider<InAppReviewViewModel> inAppReviewViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<WeeklyAdDetailViewModel> weeklyAdDetailViewModelProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchViewModel> weeklyAdSearchViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Each factory captures the provider fields it is handed when it is built, so a field must be
     * assigned before any later line passes it on. For example, saveRepositoryProvider needs the
     * coupon search, save remote and weekly ad search sources, and three view models then take it.
     * Moving a line above its inputs would hand a factory a null provider.
     */
    private void initialize() {
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.provideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.provideRoomInstanceProvider(appComponentImpl));
      // Weekly ad search, weekly ad detail and storefront view models share this one provider
      // field. Nothing here wraps it in a caching provider, so each get() goes through the factory
      // again.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.storefrontViewModelProvider = new StorefrontViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getShoppingListProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl));
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.getEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl));
      this.inAppReviewRepositoryProvider = new InAppReviewRepository_Factory(AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.inAppReviewViewModelProvider = new InAppReviewViewModel_Factory(inAppReviewRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl));
      this.weeklyAdSearchViewModelProvider = new WeeklyAdSearchViewModel_Factory(saveRepositoryProvider);
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.getQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory(couponDetailsRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This is the only view model here given the default dispatcher. Every repository above gets
      // the IO dispatcher.
      this.weeklyAdDetailViewModelProvider = new WeeklyAdDetailViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), quotientElevaateRepositoryProvider, couponDetailsRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    /**
     * Returns the same instance it was given, so callers may drop the result. Each call makes a
     * new filter adapter and a new view model factory, so fragments never share them.
     */
    @CanIgnoreReturnValue
    private WeeklyAdsFilterFragment injectWeeklyAdsFilterFragment(WeeklyAdsFilterFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.weeklyAdsFilterAdapter = new WeeklyAdsFilterAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private WeeklyAdSearchFragment injectWeeklyAdSearchFragment(WeeklyAdSearchFragment instance) {
      // A fresh adapter is made on every injection, so recent-search state does not carry over
      // between fragment instances.
      instance.recentlySearchAdapter = new WeeklyAdRecentlySearchAdapter();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private StorefrontFragment injectStorefrontFragment(StorefrontFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.weeklyAdAdapter = new WeeklyAdItemsAdapter();
      // The remote config is read once, when the fragment is injected, and kept as a field. The
      // cast turns the provider's result into RemoteConfig.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * The map is rebuilt on every call, so each DaggerViewModelFactory holds its own map. The
     * providers in it are shared.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size passed to newMapBuilder matches the eight puts below, so keep it in step when
      // adding or removing a view model. The raw Provider casts are needed because Java generics
      // are invariant: a Provider<StorefrontViewModel> is not a Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(StorefrontViewModel.class, (Provider) storefrontViewModelProvider).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(InAppReviewViewModel.class, (Provider) inAppReviewViewModelProvider).put(WeeklyAdSearchViewModel.class, (Provider) weeklyAdSearchViewModelProvider).put(CitrusViewModel.class, (Provider) citrusViewModelProvider).put(WeeklyAdDetailViewModel.class, (Provider) weeklyAdDetailViewModelProvider).build();
    }
  }

  /**
   * Save subcomponent. It injects the coupon, save, storefront and weekly ad fragments and builds
   * their adapters with a fresh CouponExpirationDateHelper each time.
   */
  public static final class SaveComponentImpl implements SaveComponent {
    private final AppComponentImpl appComponentImpl;

    private final SaveComponentImpl saveComponentImpl = this;

    /**
     * The int is ignored. This constructor only forwards to the private one, so every instance is
     * built the same way.
     */
    public SaveComponentImpl(AppComponentImpl appComponentImpl, int marker) {
      this(appComponentImpl);
    }

    private SaveComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // Runs last because the factories it builds read appComponentImpl, which the line above has
      // just set.
      initialize();
    }

    /**
     * These fields have no initializer and stay null until initialize() fills them in the
     * constructor.
     */
    private Provider<SaveViewModel> saveViewModelProvider;

    private Provider<ShopRemoteDataSource> shopRemoteDataSourceProvider;

    private Provider<BottomSheetLocalDataSource> bottomSheetLocalDataSourceProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<AllCouponsViewModel> allCouponsViewModelProvider;

    private Provider<ClippedCouponsViewModel> clippedCouponsViewModelProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<WeeklyAdDetailViewModel> weeklyAdDetailViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<CouponSearchViewModel> couponSearchViewModelProvider;

    /**
     * Each inject method hands straight to the matching private inject helper. The fragment is
     * changed in place.
     */
    @Override
    public void inject(final SaveFragment saveFragment) {
      injectSaveFragment(saveFragment);
    }

    @Override
    public void inject(final CouponSortFilterFragment couponSortFilterFragment) {
      injectCouponSortFilterFragment(couponSortFilterFragment);
    }

    @Override
    public void inject(final CouponSearchFragment couponSearchFragment) {
      injectCouponSearchFragment(couponSearchFragment);
    }

    /**
     * Storefront fragments can be injected through this component as well as the storefront
     * subcomponent.
     */
    public void inject(final StorefrontFragment storefrontFragment) {
      injectStorefrontFragment(storefrontFragment);
    }

    @Override
    public void inject(final CouponDetailsFragment couponDetailsFragment) {
      injectCouponDetailsFragment(couponDetailsFragment);
    }

    @Override
    public void inject(final AllCouponsFragment allCouponsFragment) {
      injectAllCouponsFragment(allCouponsFragment);
    }

    @Override
    public void inject(final ClippedCouponsFragment clippedCouponsFragment) {
      injectClippedCouponsFragment(clippedCouponsFragment);
    }

    @Override
    public void inject(final WeeklyAdDetailFragment weeklyAdDetailFragment) {
      injectWeeklyAdDetailFragment(weeklyAdDetailFragment);
    }

    /**
     * Every adapter made here gets its own CouponExpirationDateHelper. No helper is shared between
     * adapters.
     */
    private ClipCardAdapter clipCardAdapter() {
      return new ClipCardAdapter(new CouponExpirationDateHelper());
    }

    private CouponsListVerticalAdapter couponsListVerticalAdapter() {
      return new CouponsListVerticalAdapter(new CouponExpirationDateHelper());
    }

    private CouponListHorizontalAdapter couponListHorizontalAdapter() {
      return new CouponListHorizontalAdapter(new CouponExpirationDateHelper());
    }

    /**
     * The remote config is fetched each time an adapter is made, not cached in this component.
     */
    private CouponProductAdapter couponProductAdapter() {
      return new CouponProductAdapter((RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get(), new CouponExpirationDateHelper());
    }

    /**
     * A new factory is built per call over a freshly built view model map.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
