package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.repository.ElraLixRepository;
import com.elralix.viewmodel.CitrusViewModel;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource;
import com.welvozo.squishedpea.home.data.repository.HomeRepository;
import com.welvozo.squishedpea.home.di.HomeComponent;
import com.welvozo.squishedpea.home.ui.adapter.CmsLargeTileAdapter;
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.di.ProductListingComponent;
import com.welvozo.squishedpea.listing.view.BmsmDetailFragment;
import com.welvozo.squishedpea.listing.view.NutritionInformationFragment;
import com.welvozo.squishedpea.listing.view.ProductBarcodeScannerDialogFragment;
import com.welvozo.squishedpea.listing.view.ProductDetailFragment;
import com.welvozo.squishedpea.listing.view.ProductImagesFragment;
import com.welvozo.squishedpea.listing.view.ProductOutOfStockFragment;
import com.welvozo.squishedpea.listing.view.ProductResultsFragment;
import com.welvozo.squishedpea.listing.view.ProductReviewsFragment;
import com.welvozo.squishedpea.listing.view.ProductSearchFragment;
import com.welvozo.squishedpea.listing.view.adapter.PDPNutritionCardAdapter;
import com.welvozo.squishedpea.listing.view.adapter.PDPQuickFactsAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductImagesAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductReviewsAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductTypeAdapter;
import com.welvozo.squishedpea.listing.view.adapter.RecentlyViewedAdapter;
import com.welvozo.squishedpea.listing.view.adapter.SearchSuggestionAdapter;
import com.welvozo.squishedpea.listing.view.adapter.SimpleSearchWordAdapter;
import com.welvozo.squishedpea.listing.viewmodel.BmsmDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.NutritionInformationViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductBarcodeScannerViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductImagesViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductReviewsViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSearchViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper;
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Injects the product listing screens. Bindings it does not own, such as remote config, the app
   * module and a few view models, are reached through the parent's static accessors on
   * appComponentImpl.
   */
  public static final class ProductListingComponentImpl implements ProductListingComponent {
    private Provider<BmsmDetailViewModel> bmsmDetailViewModelProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<NutritionInformationViewModel> nutritionInformationViewModelProvider;

    private Provider<ProductBarcodeScannerViewModel> productBarcodeScannerViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductImagesViewModel> productImagesViewModelProvider;

    private Provider<ProductOutOfStockViewModel> productOutOfStockViewModelProvider;

    private Provider<ProductResultsViewModel> productResultsViewModelProvider;

    private Provider<ProductReviewsViewModel> productReviewsViewModelProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    /**
     * This is the parent component that every static AppComponentImpl accessor in this class is
     * called with.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Fills the fragment's fields and returns the same instance so calls can be chained. Callers
     * may ignore the result.
     */
    @CanIgnoreReturnValue
    private BmsmDetailFragment injectBmsmDetailFragment(BmsmDetailFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.productAdapter = bmsmDetailProductAdapter();
      RemoteConfig config = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    @CanIgnoreReturnValue
    private NutritionInformationFragment injectNutritionInformationFragment(NutritionInformationFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      return fragment;
    }

    @CanIgnoreReturnValue
    private ProductBarcodeScannerDialogFragment injectProductBarcodeScannerDialogFragment(ProductBarcodeScannerDialogFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      // The barcode value comes from the app module's factory method on each injection. Nothing
      // here caches it.
      fragment.barcode = AppModule_GetBarcodeFactory.getBarcode(AppComponentImpl.getAppModule(appComponentImpl));
      return fragment;
    }

    /**
     * Every adapter is created fresh, so two detail fragments never share adapter state. Only the
     * remote config comes from a provider.
     */
    @CanIgnoreReturnValue
    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.clipCardAdapter = clipCardAdapter();
      fragment.quickFactsAdapter = new PDPQuickFactsAdapter();
      fragment.nutritionCardAdapter = new PDPNutritionCardAdapter();
      fragment.productTypeAdapter = new ProductTypeAdapter();
      // The accessor returns an untyped provider, so the result is cast. The value is fetched from
      // the provider at injection time, not when the component is built.
      fragment.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    @CanIgnoreReturnValue
    private ProductImagesFragment injectProductImagesFragment(ProductImagesFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.productImagesAdapter = new ProductImagesAdapter();
      return fragment;
    }

    @CanIgnoreReturnValue
    private ProductOutOfStockFragment injectProductOutOfStockFragment(ProductOutOfStockFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.productOutOfStockAdapter = productOutOfStockAdapter();
      RemoteConfig config = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    /**
     * These assignments do not depend on each other, so the adapter being set before the factory
     * has no significance.
     */
    @CanIgnoreReturnValue
    private ProductResultsFragment injectProductResultsFragment(ProductResultsFragment fragment) {
      fragment.productResultsAdapter = productResultsAdapter();
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    @CanIgnoreReturnValue
    private ProductReviewsFragment injectProductReviewsFragment(ProductReviewsFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.productReviewsAdapter = new ProductReviewsAdapter();
      return fragment;
    }

    /**
     * All three adapters are new instances for each injected fragment.
     */
    @CanIgnoreReturnValue
    private ProductSearchFragment injectProductSearchFragment(ProductSearchFragment fragment) {
      fragment.recentlyViewedAdapter = new RecentlyViewedAdapter();
      fragment.simpleSearchWordAdapter = new SimpleSearchWordAdapter();
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.searchSuggestionAdapter = new SearchSuggestionAdapter();
      return fragment;
    }

    /**
     * The fragment type is written fully qualified because it is not among the imports.
     */
    @CanIgnoreReturnValue
    private com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment injectSortFilterConfigurationFragment(com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    /**
     * Maps each view model class to the provider that creates it. Keys are unique, so putting the
     * same class twice would silently keep only the later provider. The fields of this class are
     * read directly here, so they must be assigned before this runs, or the map will hold null
     * providers.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The capacity of 16 matches the 16 puts below exactly. Keep it equal to the number of
      // entries when view models are added or removed.
      MapBuilder builder = new MapBuilder<>(16);
      // MainActivityViewModel, UserViewModel and OrderStatusViewModel come from the parent
      // component's providers. The other entries use providers held by this component.
      Provider provider = AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl);
      Map contributions = builder.contributions;
      contributions.put(MainActivityViewModel.class, provider);
      contributions.put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl));
      contributions.put(ProductSearchViewModel.class, productSearchViewModelProvider);
      contributions.put(ProductResultsViewModel.class, productResultsViewModelProvider);
      contributions.put(ProductBarcodeScannerViewModel.class, productBarcodeScannerViewModelProvider);
      contributions.put(ProductDetailViewModel.class, productDetailViewModelProvider);
      contributions.put(NutritionInformationViewModel.class, nutritionInformationViewModelProvider);
      contributions.put(ProductReviewsViewModel.class, productReviewsViewModelProvider);
      contributions.put(ProductImagesViewModel.class, productImagesViewModelProvider);
      contributions.put(ProductOutOfStockViewModel.class, productOutOfStockViewModelProvider);
      contributions.put(BmsmDetailViewModel.class, bmsmDetailViewModelProvider);
      contributions.put(ProductSponsoredViewModel.class, productSponsoredViewModelProvider);
      contributions.put(OrderStatusViewModel.class, AppComponentImpl.getOrderStatusViewModelProvider(appComponentImpl));
      contributions.put(CouponDetailsViewModel.class, couponDetailsViewModelProvider);
      contributions.put(EpsilonViewModel.class, epsilonViewModelProvider);
      contributions.put(CitrusViewModel.class, citrusViewModelProvider);
      return builder.build();
    }

    /**
     * The adapter gets the remote config at construction. A new adapter is built on every call.
     */
    private ProductOutOfStockAdapter productOutOfStockAdapter() {
      return new ProductOutOfStockAdapter((RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get());
    }

    /**
     * Same pattern as the out-of-stock adapter: one new adapter per call, built with the current
     * provider value.
     */
    private ProductResultsAdapter productResultsAdapter() {
      return new ProductResultsAdapter((RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get());
    }
  }

  /**
   * Injects the home graph. Its providers cover home, rewards, coupons, search, product detail,
   * sponsored products and ad view models. App-wide values such as SiteConfig are reached through
   * appComponentImpl.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * This self reference is set by a field initializer, so it is already in place before the
     * constructor body runs.
     */
    private final HomeComponentImpl homeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<EarnMorePointsRemoteDataSource> earnMorePointsRemoteDataSourceProvider;

    private Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    // Accessible entry point; the int argument is ignored.
    public HomeComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * The parent must be stored before initialize() is called. Because the field is final, it
     * cannot be assigned after construction.
     */
    private HomeComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

      initialize();
    }

    /**
     * Each call builds a new adapter from the SiteConfig the app-level provider supplies at that
     * moment.
     */
    private CmsLargeTileAdapter cmsLargeTileAdapter() {
      return new CmsLargeTileAdapter((SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get());
    }

    /**
     * Each adapter gets its own CouponExpirationDateHelper, so no helper instance is shared
     * between adapters.
     */
    private CouponListHorizontalAdapter couponListHorizontalAdapter() {
      return new CouponListHorizontalAdapter(new CouponExpirationDateHelper());
    }

    /**
     * A new factory is built on every call, wrapping a freshly built class-to-provider map. The
     * providers inside the map are the shared fields, so only the map and the factory are new.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
