package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.datasource.ElraLixRemoteDataSource_Factory;
import com.elralix.repository.ElraLixRepository;
import com.elralix.repository.ElraLixRepository_Factory;
import com.elralix.viewmodel.CitrusViewModel;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource;
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource_Factory;
import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository;
import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository_Factory;
import com.welvozo.squishedpea.cart.di.CartComponent;
import com.welvozo.squishedpea.cart.view.ApplyPromoCodeFragment;
import com.welvozo.squishedpea.cart.view.CartFragment;
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel_Factory;
import com.welvozo.squishedpea.cart.viewmodel.SavingsViewModel;
import com.welvozo.squishedpea.cart.viewmodel.SavingsViewModel_Factory;
import com.welvozo.squishedpea.cart.viewmodel.SubstitutionSelectionViewModel;
import com.welvozo.squishedpea.cart.viewmodel.SubstitutionSelectionViewModel_Factory;
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel;
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel_Factory;
import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel_Factory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductBarcodeScannerLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.BmsmDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductBarcodeScannerRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository_Factory;
import com.welvozo.squishedpea.listing.di.ProductListingComponent;
import com.welvozo.squishedpea.listing.view.BmsmBottomSheetDialogFragment;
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
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel_Factory;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource_Factory;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel_Factory;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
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

/**
 * Container for the nested component implementations. No instance members are declared at this
 * level.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Component for product listing screens. It holds one provider field per listing-side dependency
   * and takes shared objects from the AppComponentImpl it is built with.
   */
  public static final class ProductListingComponentImpl implements ProductListingComponent {
    private final AppComponentImpl appComponentImpl;

    private final ProductListingComponentImpl productListingComponentImpl = this;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<ProductBarcodeScannerRepository> productBarcodeScannerRepositoryProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<BmsmDetailRemoteDataSource> bmsmDetailRemoteDataSourceProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider;

    private Provider<BmsmDetailViewModel> bmsmDetailViewModelProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductReviewsRepository> productReviewsRepositoryProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<NutritionInformationViewModel> nutritionInformationViewModelProvider;

    private Provider<ProductResultsViewModel> productResultsViewModelProvider;

    private Provider<ProductOutOfStockViewModel> productOutOfStockViewModelProvider;

    private Provider<ProductImagesViewModel> productImagesViewModelProvider;

    private Provider<ProductReviewsViewModel> productReviewsViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ProductBarcodeScannerLocalDataSource> productBarcodeScannerLocalDataSourceProvider;

    private Provider<ProductBarcodeScannerRemoteDataSource> productBarcodeScannerRemoteDataSourceProvider;

    private Provider<ProductBarcodeScannerViewModel> productBarcodeScannerViewModelProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    // The int parameter is ignored; it only sets this constructor apart from the private one.
    public ProductListingComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * appComponentImpl must be assigned before initialize() runs, because the providers built
     * there read objects from it. Swapping these two lines would hand them a null component.
     */
    private ProductListingComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(BmsmBottomSheetDialogFragment fragment) {
    }

    @Override
    public void inject(CartFeeBottomSheetFragment fragment) {
    }
  }

  /**
   * Component for cart and checkout screens. Its provider fields are its own objects, separate
   * from the same-named fields in ProductListingComponentImpl. Whether the two hand out shared
   * instances is decided by the factories and the app component.
   */
  public static final class CartComponentImpl implements CartComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<SavingsRemoteDataSource> savingsRemoteDataSourceProvider;

    private Provider<SavingsRepository> savingsRepositoryProvider;

    private Provider<SavingsViewModel> savingsViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    private Provider<SubstitutionSelectionViewModel> substitutionSelectionViewModelProvider;

    /**
     * Builds every provider field. Order matters: each factory receives the current value of a
     * field, not the field itself. A provider used before the line that assigns it would be
     * captured as null.
     */
    private void initialize() {
      // Every argument comes from the app component, so this line has no ordering constraint
      // within initialize(). Its arguments are still positional and must match the factory's
      // parameter order.
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getSiteConfigProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl),AppComponentImpl.getShoppingListProvider(appComponentImpl));
      this.savingsRemoteDataSourceProvider = new SavingsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      // Reads savingsRemoteDataSourceProvider, so it must stay after the line that assigns it.
      this.savingsRepositoryProvider = new SavingsRepository_Factory(savingsRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.savingsViewModelProvider = new SavingsViewModel_Factory(savingsRepositoryProvider);
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory(productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));
      // Needs the three data-source providers assigned on the lines just above.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.getQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.getCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Depends on productSponsoredRepositoryProvider, saveRepositoryProvider,
      // quotientElevaateRepositoryProvider and elraLixRepositoryProvider. All four must be
      // assigned before this line.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.getUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      // Reuses the saveRepositoryProvider built above rather than creating a second one.
      this.couponListViewModelProvider = new CouponListViewModel_Factory(saveRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCouponListDependencyProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.getTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.paymentMethodRemoteDataSourceProvider = new PaymentMethodRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getRetrofitChaseServiceProvider(appComponentImpl));
      // Needs paymentMethodRemoteDataSourceProvider from the previous line.
      this.paymentMethodRepositoryProvider = PaymentMethodRepository_Factory.create(paymentMethodRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.globalWebViewRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Arguments are positional and must follow the factory's parameter order. This line has to
      // stay after the citrus ads, time slot and payment method repository providers are assigned.
      this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getCMSProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl), timeSlotSelectorRepositoryProvider, AppComponentImpl.getShoppingListProvider(appComponentImpl), paymentMethodRepositoryProvider,AppComponentImpl.getSiteConfigProvider(appComponentImpl));
      this.flyBuyViewModelProvider = new FlyBuyViewModel_Factory(AppComponentImpl.getUserProvider(appComponentImpl));
      this.substitutionSelectionViewModelProvider = new SubstitutionSelectionViewModel_Factory(AppComponentImpl.getCartRepositoryProvider(appComponentImpl));
    }

    /**
     * Sets the fragment's fields and returns the same instance, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private SubstituteSelectionDialogFragment injectSubstituteSelectionDialogFragment(
        SubstituteSelectionDialogFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The user is read from the provider once. The fragment keeps whatever object was returned
      // at injection time.
      instance.user = (User) AppComponentImpl.getUserProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplyPromoCodeFragment injectApplyPromoCodeFragment(ApplyPromoCodeFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private CartFragment injectCartFragment(CartFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Each of these fields takes the single object its provider returns at the moment of
      // injection. A later call to the provider does not update the fragment.
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * Maps each ViewModel class to the provider that creates it. Only the ten classes listed here
     * can be looked up: three come from the app component (MainActivityViewModel, UserViewModel,
     * OrderStatusViewModel) and seven from this component. The raw Provider casts let the typed
     * providers go into one map of Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 10 passed to newMapBuilder matches the ten put calls; adding or removing an entry
      // should change it as well. Each class key holds one provider, so putting the same class
      // twice would leave only the later provider.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl) ).put(UserViewModel.class, (Provider) AppComponentImpl.getUserViewModelProvider(appComponentImpl) ).put(CartViewModel.class, (Provider) cartViewModelProvider).put(SavingsViewModel.class, (Provider) savingsViewModelProvider).put(ProductSponsoredViewModel.class, (Provider) productSponsoredViewModelProvider).put(OrderStatusViewModel.class, (Provider) AppComponentImpl.getOrderStatusViewModelProvider(appComponentImpl)).put(CouponListViewModel.class, (Provider) couponListViewModelProvider).put(CheckoutViewModel.class, (Provider) checkoutViewModelProvider).put(FlyBuyViewModel.class, (Provider) flyBuyViewModelProvider).put(SubstitutionSelectionViewModel.class, (Provider) substitutionSelectionViewModelProvider).build();
    }
  }
}
