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
import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment;
import com.welvozo.squishedpea.customviews.di.AddToOrderComponent;
import com.welvozo.squishedpea.customviews.di.FlyBuyComponent;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource;
import com.welvozo.squishedpea.home.data.repository.HomeRepository;
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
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
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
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
   * Subcomponent that injects AddToOrderDialogFragment. Most view model providers are its own
   * fields, but MainActivityViewModel, UserViewModel and OrderStatusViewModel come from the parent
   * AppComponentImpl, so those three are shared with it.
   */
  public static final class AddToOrderComponentImpl implements AddToOrderComponent {
    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<NutritionInformationViewModel> nutritionInformationViewModelProvider;

    private Provider<ProductResultsViewModel> productResultsViewModelProvider;

    private Provider<ProductImagesViewModel> productImagesViewModelProvider;

    private Provider<BmsmDetailViewModel> bmsmDetailViewModelProvider;

    private Provider<ProductOutOfStockViewModel> productOutOfStockViewModelProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ProductReviewsViewModel> productReviewsViewModelProvider;

    private Provider<ProductBarcodeScannerViewModel> productBarcodeScannerViewModelProvider;

    /**
     * Parent component. Parent-owned providers are read through it, never copied into fields here.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Keys are view model classes and values are their providers, so a factory can look up how to
     * build a requested view model by its class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Presized for the 16 entries listed. Adding or removing a view model means changing both
      // the count and the put chain. The provider fields are read when the map is built, so they
      // must already be set by then.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(MainActivityViewModel.class, AppComponentImpl.getMainActivityViewModelProvider(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(ProductSearchViewModel.class, productSearchViewModelProvider).put(ProductResultsViewModel.class, productResultsViewModelProvider).put(ProductBarcodeScannerViewModel.class, productBarcodeScannerViewModelProvider).put(ProductDetailViewModel.class, productDetailViewModelProvider).put(NutritionInformationViewModel.class, nutritionInformationViewModelProvider).put(ProductReviewsViewModel.class, productReviewsViewModelProvider).put(ProductImagesViewModel.class, productImagesViewModelProvider).put(ProductOutOfStockViewModel.class, productOutOfStockViewModelProvider).put(BmsmDetailViewModel.class, bmsmDetailViewModelProvider).put(ProductSponsoredViewModel.class, productSponsoredViewModelProvider).put(OrderStatusViewModel.class, AppComponentImpl.getOrderStatusViewModelProvider(appComponentImpl)).put(CouponDetailsViewModel.class, couponDetailsViewModelProvider).put(EpsilonViewModel.class, epsilonViewModelProvider).put(CitrusViewModel.class, citrusViewModelProvider).build();
    }

    /**
     * Entry point for the fragment. It only delegates, so all field assignments live in one place.
     */
    @Override
    public void inject(AddToOrderDialogFragment addToOrderDialogFragment) {
      injectAddToOrderDialogFragment(addToOrderDialogFragment);
    }

    /**
     * Returns the same instance it was given, so callers may chain the call or ignore the result.
     */
    @CanIgnoreReturnValue
    private AddToOrderDialogFragment injectAddToOrderDialogFragment(
        AddToOrderDialogFragment instance) {
      // Each injection builds a new factory, so two fragments never share one factory object.
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }
  }

  /**
   * Subcomponent holding its own providers for the home, rewards, cart, coupon, product and time
   * slot graphs. Data sources, repositories and view models each get a separate provider field.
   */
  public static final class FlyBuyComponentImpl implements FlyBuyComponent {
    /**
     * Self-reference, set by its field initializer before any constructor body runs, so it is
     * already valid when initialize() is called.
     */
    private final FlyBuyComponentImpl flyBuyComponentImpl = this;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<EarnMorePointsRemoteDataSource> earnMorePointsRemoteDataSourceProvider;

    private Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    /**
     * Parent component. It is final and assigned exactly once, in the private constructor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The int argument is never read. It only gives this public overload a signature distinct from
     * the private one-argument constructor.
     */
    public FlyBuyComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private FlyBuyComponentImpl(AppComponentImpl appComponentImplParam) {
      // Must be assigned before initialize(). Until it is assigned, a read of this final field
      // from initialize() would see null.
      this.appComponentImpl = appComponentImplParam;
      initialize();
    }

    /**
     * Builds a new factory and a fresh class-to-provider map on every call. The map reflects the
     * provider fields as they are at call time.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
