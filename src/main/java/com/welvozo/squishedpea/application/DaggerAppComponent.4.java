package com.welvozo.squishedpea.application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.repository.ElraLixRepository;
import com.elralix.viewmodel.CitrusViewModel;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.account.view.adapter.OrderHistoryListAdapter;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.customviews.ContextualModuleWidget;
import com.welvozo.squishedpea.customviews.PeapodMethodSelectionBrowsing;
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton;
import com.welvozo.squishedpea.customviews.di.AddToCartButtonComponent;
import com.welvozo.squishedpea.customviews.di.AddToOrderComponent;
import com.welvozo.squishedpea.customviews.di.ContextualModuleComponent;
import com.welvozo.squishedpea.customviews.di.PeapodMethodSelectionBrowsingComponent;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductBarcodeScannerLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.BmsmDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductBarcodeScannerRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository;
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
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.methodselector.di.ShopMethodSelectionBottomSheetDialogComponent;
import com.welvozo.squishedpea.methodselector.di.StoreSelectorBottomSheetComponent;
import com.welvozo.squishedpea.methodselector.view.ShopMethodSelectionBottomSheetDialogFragment;
import com.welvozo.squishedpea.methodselector.view.StoreSelectorBottomSheetDialogFragment;
import com.welvozo.squishedpea.orderstatus.di.OrderStatusComponent;
import com.welvozo.squishedpea.orderstatus.view.CurrentOrdersFragment;
import com.welvozo.squishedpea.orderstatus.viewmodel.CurrentOrdersViewModel;
import com.welvozo.squishedpea.orderstatus.viewmodel.CurrentOrdersViewModel_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.unataentrypoint.di.UnataEntryPointComponent;
import com.welvozo.squishedpea.unataentrypoint.view.UnataEntryPointFragment;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.view.TestScreenFragment;
import com.welvozo.squishedpea.view.di.TestScreenComponent;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.TestScreenViewModel;
import com.welvozo.squishedpea.view.viewmodel.TestScreenViewModel_Factory;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each nested class is a child component bound to one AppComponentImpl, and it pulls every shared
 * binding from that parent through the static getter methods. Objects that different screens must
 * share come from the parent's providers. Objects a child builds itself exist only inside that
 * child instance.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    public static final class OrderStatusComponentImpl implements OrderStatusComponent {
        private final AppComponentImpl appComponentImpl;

        private Provider<CurrentOrdersViewModel> currentOrdersViewModelProvider;

        // The int argument is ignored; it only selects this accessible constructor.
        public OrderStatusComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        /**
         * The parent must be stored before initialize() runs, because initialize() reads
         * appComponentImpl to get the parent providers. If the two statements are swapped, those
         * getters receive null.
         */
        private OrderStatusComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        /**
         * A new factory and a new map are built on every call. The providers inside them are the
         * fields set once in initialize(), so every factory from this component uses the same
         * CurrentOrdersViewModel provider.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This runs exactly once, from the constructor. The provider it stores is reused by every
         * later inject call on this component.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // The cart, order and user dependencies come from the parent component. This view
            // model therefore sees the same sources as any other screen that uses those parent
            // bindings.
            this.currentOrdersViewModelProvider =
                    new CurrentOrdersViewModel_Factory(
                            AppComponentImpl.getCartRepositoryProvider(appComponentImpl),
                            AppComponentImpl.getOrderProvider(appComponentImpl),
                            AppComponentImpl.getUserProvider(appComponentImpl));
        }

        @Override
        public void inject(CurrentOrdersFragment currentOrdersFragment) {
            injectCurrentOrdersFragment(currentOrdersFragment);
        }

        @CanIgnoreReturnValue
        private CurrentOrdersFragment injectCurrentOrdersFragment(CurrentOrdersFragment instance) {
            instance.viewModelFactory = daggerViewModelFactory();
            // The config is read from the parent provider when injection happens, not when the
            // component is built. A fragment therefore gets whatever instance that provider
            // returns at this moment.
            instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
            instance.orderHistoryListAdapter = new OrderHistoryListAdapter();
            return instance;
        }

        /**
         * The 3 passed to newMapBuilder is the expected number of entries and matches the three
         * put calls below. Keep it in step with them when a view model is added or removed. A
         * class missing from this map cannot be created through the factory that receives it.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return MapBuilder
                    .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).
                    put(MainActivityViewModel.class, AppComponentImpl.getMainActivityViewModelProvider(appComponentImpl)).
                    put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).
                    put(CurrentOrdersViewModel.class, (Provider) currentOrdersViewModelProvider).
                    build();
        }
    }

    /**
     * This class follows the same pattern as OrderStatusComponentImpl. Its own provider is built
     * once in initialize(), and the two shared view models come from the parent.
     */
    public static final class TestScreenComponentImpl implements TestScreenComponent {
        private final TestScreenComponentImpl testScreenComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<TestScreenViewModel> testScreenViewModelProvider;

        // The int argument is ignored; it only selects this accessible constructor.
        public TestScreenComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        /**
         * As above, the parent is assigned before initialize() because initialize() reads it.
         */
        private TestScreenComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The login repository, user and auth utility all come from the parent component. Only
            // the TestScreenViewModel provider belongs to this component.
            this.testScreenViewModelProvider = new TestScreenViewModel_Factory(AppComponentImpl.getLoginRepositoryProvider(appComponentImpl),
                    AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getAuthUtilityProvider(appComponentImpl));
        }

        @Override
        public void inject(TestScreenFragment testScreenFragment) {
            injectTestScreenFragment(testScreenFragment);
        }

        @CanIgnoreReturnValue
        private TestScreenFragment injectTestScreenFragment(TestScreenFragment instance) {
            instance.viewModelFactory = daggerViewModelFactory();
            return instance;
        }

        /**
         * As in OrderStatusComponentImpl, the expected size of 3 matches the three entries.
         * TestScreenViewModel needs a raw cast to fit the Provider<ViewModel> value type.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityViewModel.class,
                    DaggerAppComponent.AppComponentImpl.getMainActivityViewModelProvider(appComponentImpl)).put(UserViewModel.class,
                    DaggerAppComponent.AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(TestScreenViewModel.class,
                    (Provider) testScreenViewModelProvider).build();
        }
    }

    /**
     * This component has no providers of its own, so it has no initialize(). Every value it
     * injects comes straight from the parent.
     */
    public static final class AddToCartButtonComponentImpl implements AddToCartButtonComponent {
        private final AddToCartButtonComponentImpl addToCartButtonComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        // The int argument is ignored; it only selects this accessible constructor.
        public AddToCartButtonComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        private AddToCartButtonComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(AddToCartButton addToCartButton) {
            injectAddToCartButton(addToCartButton);
        }

        @CanIgnoreReturnValue
        private AddToCartButton injectAddToCartButton(AddToCartButton instance) {
            instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
            return instance;
        }
    }

    /**
     * Like AddToCartButtonComponentImpl, this component holds only the parent reference. It sets
     * one field, taken from the parent's remote config provider.
     */
    public static final class PeapodMethodSelectionBrowsingComponentImpl implements PeapodMethodSelectionBrowsingComponent {
        private final PeapodMethodSelectionBrowsingComponentImpl peapodMethodSelectionBrowsingComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        // The int argument is ignored; it only selects this accessible constructor.
        public PeapodMethodSelectionBrowsingComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        private PeapodMethodSelectionBrowsingComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(PeapodMethodSelectionBrowsing peapodMethodSelectionBrowsing) {
            injectPeapodMethodSelectionBrowsing(peapodMethodSelectionBrowsing);
        }

        @CanIgnoreReturnValue
        private PeapodMethodSelectionBrowsing injectPeapodMethodSelectionBrowsing(
                PeapodMethodSelectionBrowsing instance) {
            instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
            return instance;
        }
    }

    /**
     * The provider fields in this class are assigned by initialize(), which runs from the
     * constructor after the parent is stored. Until then they are null.
     */
    public static final class AddToOrderComponentImpl implements AddToOrderComponent {
        private final AddToOrderComponentImpl addToOrderComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<BmsmDetailRemoteDataSource> bmsmDetailRemoteDataSourceProvider;

        private Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider;

        private Provider<BmsmDetailViewModel> bmsmDetailViewModelProvider;

        private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

        private Provider<ElraLixRepository> elraLixRepositoryProvider;

        private Provider<CitrusViewModel> citrusViewModelProvider;

        private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

        private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

        private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

        private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

        private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

        private Provider<EpsilonRepository> epsilonRepositoryProvider;

        private Provider<EpsilonViewModel> epsilonViewModelProvider;

        private Provider<NutritionInformationViewModel> nutritionInformationViewModelProvider;

        private Provider<ProductBarcodeScannerLocalDataSource> productBarcodeScannerLocalDataSourceProvider;

        private Provider<ProductBarcodeScannerRemoteDataSource> productBarcodeScannerRemoteDataSourceProvider;

        private Provider<ProductBarcodeScannerRepository> productBarcodeScannerRepositoryProvider;

        private Provider<ProductBarcodeScannerViewModel> productBarcodeScannerViewModelProvider;

        private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

        private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

        private Provider<ProductDetailRepository> productDetailRepositoryProvider;

        private Provider<ProductDetailViewModel> productDetailViewModelProvider;

        private Provider<ProductImagesViewModel> productImagesViewModelProvider;

        private Provider<ProductListingRepository> productListingRepositoryProvider;

        private Provider<ProductOutOfStockViewModel> productOutOfStockViewModelProvider;

        private Provider<ProductResultsViewModel> productResultsViewModelProvider;

        private Provider<ProductReviewsRepository> productReviewsRepositoryProvider;

        private Provider<ProductReviewsViewModel> productReviewsViewModelProvider;

        private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

        private Provider<ProductSearchViewModel> productSearchViewModelProvider;

        private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

        private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

        private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

        private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

        private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

        private Provider<SaveRepository> saveRepositoryProvider;

        private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

        private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

        // The int argument is ignored; it only selects this accessible constructor.
        public AddToOrderComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        /**
         * appComponentImpl must be set first, because initialize() builds the provider fields from
         * the parent.
         */
        private AddToOrderComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }

    /**
     * This is the component for the application object itself. It reads remote config, MemStore
     * and SharedPreferences from the parent.
     */
    public static final class MainAppComponentImpl implements MainAppComponent {
        private final MainAppComponentImpl mainAppComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        // The int argument is ignored; it only selects this accessible constructor.
        public MainAppComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        private MainAppComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(MainApplication application) {
            injectMainApplication(application);
        }

        @CanIgnoreReturnValue
        private MainApplication injectMainApplication(MainApplication instance) {
            MainApplication_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get());
            MainApplication_MembersInjector.injectMemStore(instance, (MemStore) AppComponentImpl.getMemStoreProvider(appComponentImpl).get());
            MainApplication_MembersInjector.injectSharedPrefs(instance, (SharedPreferences) AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl).get());
            return instance;
        }
    }

    public static final class ContextualModuleComponentImpl implements ContextualModuleComponent {
        private final ContextualModuleComponentImpl contextualModuleComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        // The int argument is ignored; it only selects this accessible constructor.
        public ContextualModuleComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        private ContextualModuleComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(ContextualModuleWidget contextualModuleWidget) {
            injectContextualModuleWidget(contextualModuleWidget);
        }

        /**
         * The widget gets two fields, both read from parent providers during this call. No state
         * is kept in this component between injections.
         */
        @CanIgnoreReturnValue
        private ContextualModuleWidget injectContextualModuleWidget(ContextualModuleWidget instance) {
            instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
            instance.memStore = (MemStore) AppComponentImpl.getMemStoreProvider(appComponentImpl).get();
            return instance;
        }
    }

    public static final class UnataEntryPointComponentImpl implements UnataEntryPointComponent {
        private final UnataEntryPointComponentImpl unataEntryPointComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        // The int argument is ignored; it only selects this accessible constructor.
        public UnataEntryPointComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        private UnataEntryPointComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(UnataEntryPointFragment unataEntryPointFragment) {
            injectUnataEntryPointFragment(unataEntryPointFragment);
        }

        @CanIgnoreReturnValue
        private UnataEntryPointFragment injectUnataEntryPointFragment(UnataEntryPointFragment instance) {
            instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
            return instance;
        }
    }

    public static final class StoreSelectorBottomSheetComponentImpl implements StoreSelectorBottomSheetComponent {
        private final StoreSelectorBottomSheetComponentImpl storeSelectorBottomSheetComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        // The int argument is ignored; it only selects this accessible constructor.
        public StoreSelectorBottomSheetComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        private StoreSelectorBottomSheetComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(StoreSelectorBottomSheetDialogFragment storeSelectorBottomSheetDialogFragment) {
            injectStoreSelectorBottomSheetDialogFragment(storeSelectorBottomSheetDialogFragment);
        }

        @CanIgnoreReturnValue
        private StoreSelectorBottomSheetDialogFragment injectStoreSelectorBottomSheetDialogFragment(
                StoreSelectorBottomSheetDialogFragment instance) {
            instance.user = (User) AppComponentImpl.getUserProvider(appComponentImpl).get();
            return instance;
        }
    }

    public static final class ShopMethodSelectionBottomSheetDialogComponentImpl implements ShopMethodSelectionBottomSheetDialogComponent {
        private final ShopMethodSelectionBottomSheetDialogComponentImpl shopMethodSelectionBottomSheetDialogComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        // The int argument is ignored; it only selects this accessible constructor.
        public ShopMethodSelectionBottomSheetDialogComponentImpl(AppComponentImpl impl, int marker) {
            this(impl);
        }

        private ShopMethodSelectionBottomSheetDialogComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(ShopMethodSelectionBottomSheetDialogFragment shopMethodSelectionBottomSheetDialogFragment) {
        }
    }
}
