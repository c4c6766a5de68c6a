package com.welvozo.squishedpea.application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel_Factory;
import com.welvozo.squishedpea.deli.DeliActivity;
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource;
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource;
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository;
import com.welvozo.squishedpea.deli.cart.view.DeliCartFragment;
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel;
import com.welvozo.squishedpea.deli.di.DeliComponent;
import com.welvozo.squishedpea.deli.landingscreen.data.DeliLandingPageLocalDataSource;
import com.welvozo.squishedpea.deli.landingscreen.data.model.DeliLandingPageRemoteDataSource;
import com.welvozo.squishedpea.deli.landingscreen.data.repository.DeliLandingPageRepository;
import com.welvozo.squishedpea.deli.landingscreen.view.DeliLandingPageFragment;
import com.welvozo.squishedpea.deli.landingscreen.viewmodel.DeliLandingPageViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.data.local.DeliUpdateOrderLocalDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderLocalDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderRemoteDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliUpdateOrderRemoteDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliCancelOrderRepository;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryLocalDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryRemoteDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryRepository;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliUpdateOrderRepository;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderDetailFragment;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderSummaryFragment;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliUpdateOrderFragment;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderDetailViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderSummaryViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliUpdateOrderViewModel;
import com.welvozo.squishedpea.deli.order.orderconfirmation.view.DeliOrderConfirmationFragment;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRemoteDataSource;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRepository;
import com.welvozo.squishedpea.deli.pastOrder.view.DeliPastOrderItemListFragment;
import com.welvozo.squishedpea.deli.pastOrder.viewmodel.DeliPastOrderItemListViewModel;
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource;
import com.welvozo.squishedpea.deli.product.data.remote.DeliProductRemoteDataSource;
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository;
import com.welvozo.squishedpea.deli.product.view.DeliProductDetailsFragment;
import com.welvozo.squishedpea.deli.product.view.DeliProductListFragment;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductDetailViewModel;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductListViewModel;
import com.welvozo.squishedpea.deli.search.data.local.DeliSearchLocalDataSource;
import com.welvozo.squishedpea.deli.search.data.repository.DeliSearchRepository;
import com.welvozo.squishedpea.deli.search.view.DeliSearchFragment;
import com.welvozo.squishedpea.deli.search.viewmodel.DeliSearchViewModel;
import com.welvozo.squishedpea.deli.storesearch.data.DeliStoreSearchRepository;
import com.welvozo.squishedpea.deli.storesearch.model.DeliStoreSearchRemoteDataSource;
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment;
import com.welvozo.squishedpea.deli.storesearch.viewmodel.DeliStoreSearchViewModel;
import com.welvozo.squishedpea.deli.timeslot.data.DeliTimeSlotRemoteDataSource;
import com.welvozo.squishedpea.deli.timeslot.data.repository.DeliTimeSlotSelectorRepository;
import com.welvozo.squishedpea.deli.timeslot.view.DeliTimeSlotSelectorFragment;
import com.welvozo.squishedpea.deli.timeslot.viewmodel.DeliTimeSlotSelectorViewModel;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel;
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel_Factory;
import com.welvozo.squishedpea.store.di.StoreSearchComponent;
import com.welvozo.squishedpea.store.view.DeliveryStoreSearchFragment;
import com.welvozo.squishedpea.store.view.StoreSearchFragment;
import com.welvozo.squishedpea.store.viewmodel.DeliveryStoreSearchViewModel;
import com.welvozo.squishedpea.store.viewmodel.DeliveryStoreSearchViewModel_Factory;
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel;
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel_Factory;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository_Factory;
import com.welvozo.squishedpea.timeslot.di.TimeSlotSelectorComponent;
import com.welvozo.squishedpea.timeslot.view.DeliveryAddressConfirmationFragment;
import com.welvozo.squishedpea.timeslot.view.TimeSlotSelectorFragment;
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorHeaderAdapter;
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorItemAdapter;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel_Factory;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the component implementations. Each one reaches app-wide bindings only through static
 * accessors on AppComponentImpl, passing in the instance it was built with.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Serves the time slot screens. Its view model map has three entries: the two app-wide view
   * models plus TimeSlotSelectorViewModel.
   */
  public static final class TimeSlotSelectorComponentImpl implements TimeSlotSelectorComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    /**
     * Order matters here. The view model factory receives the repository provider field itself, so
     * that field must be assigned first, or the factory would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The repository gets the IO dispatcher from DispatcherModule, alongside the app-wide remote
      // data source, login data source and remote config.
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.getTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(timeSlotSelectorRepositoryProvider, AppComponentImpl.userProviderOf(appComponentImpl), AppComponentImpl.memStoreProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
    }

    /**
     * Keyed by view model class. The raw Provider casts are needed because Provider<T> is not a
     * Provider<ViewModel> under Java generics. The size passed to newMapBuilder matches the number
     * of put calls.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(TimeSlotSelectorViewModel.class, (Provider) timeSlotSelectorViewModelProvider).build();
    }

    /**
     * Fields are assigned directly, so they must stay visible to this class. The return value may
     * be ignored because the same instance comes back.
     */
    @CanIgnoreReturnValue
    private TimeSlotSelectorFragment injectTimeSlotSelectorFragment(
        TimeSlotSelectorFragment instance) {
      // A fresh factory and map are built on every injection, but they wrap this component's
      // provider fields. Whether view models are shared therefore depends on those providers, not
      // on the factory.
      instance.viewModelFactory = daggerViewModelFactory();
      // Both adapters are created new for each fragment, so no two fragments ever share an
      // adapter.
      instance.timeSlotSelectorHeaderAdapter = new TimeSlotSelectorHeaderAdapter();
      instance.timeSlotSelectorItemAdapter = new TimeSlotSelectorItemAdapter();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * This fragment receives only the view model factory.
     */
    @CanIgnoreReturnValue
    private DeliveryAddressConfirmationFragment injectDeliveryAddressConfirmationFragment(
        DeliveryAddressConfirmationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }
  }

  /**
   * Serves the store search screens. Its view model map has six entries: the two app-wide view
   * models plus four built in initialize().
   */
  public static final class StoreSearchComponentImpl implements StoreSearchComponent {
    private final AppComponentImpl appComponentImpl;

    private final StoreSearchComponentImpl storeSearchComponentImpl = this;

    private Provider<StoreSearchViewModel> storeSearchViewModelProvider;

    private Provider<DeliveryStoreSearchViewModel> deliveryStoreSearchViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    private Provider<MethodSelectorViewModel> methodSelectorViewModelProvider;

    /**
     * The int argument plays no part; this constructor behaves exactly like the private one.
     */
    public StoreSearchComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs here, so every provider field is set before any inject call can read it.
     */
    private StoreSearchComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    /**
     * Assignment order follows dependency order. The time slot repository comes before the time
     * slot view model, and that view model comes before the method selector view model that takes
     * it as an argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.storeSearchViewModelProvider = new StoreSearchViewModel_Factory(AppComponentImpl.getStoreRepositoryProvider(appComponentImpl), AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.userProviderOf(appComponentImpl), AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));
      this.deliveryStoreSearchViewModelProvider = new DeliveryStoreSearchViewModel_Factory(AppComponentImpl.getStoreRepositoryProvider(appComponentImpl));
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.userProviderOf(appComponentImpl), AppComponentImpl.getSiteConfigProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
      // This component keeps its own time slot repository and view model factories. These are
      // separate from the ones held by TimeSlotSelectorComponentImpl.
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.getTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // TimeSlotSelectorViewModel is not put in this component's map. Here it only feeds
      // MethodSelectorViewModel.
      this.timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(timeSlotSelectorRepositoryProvider, AppComponentImpl.userProviderOf(appComponentImpl), AppComponentImpl.memStoreProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
      this.methodSelectorViewModelProvider = new MethodSelectorViewModel_Factory(AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), timeSlotSelectorViewModelProvider, AppComponentImpl.userProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl));
    }

    /**
     * Public entry points delegate to the private injectors, which do the field assignments.
     */
    @Override
    public void inject(StoreSearchFragment storeSearchFragment) {
      injectStoreSearchFragment(storeSearchFragment);
    }

    @Override
    public void inject(DeliveryStoreSearchFragment deliveryStoreSearchFragment) {
      injectDeliveryStoreSearchFragment(deliveryStoreSearchFragment);
    }

    /**
     * Each call builds a new factory over a freshly built map.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Six entries. The time slot view model is absent, so the factory built from this map has no
      // entry for that class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(StoreSearchViewModel.class, (Provider) storeSearchViewModelProvider).put(DeliveryStoreSearchViewModel.class, (Provider) deliveryStoreSearchViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(MethodSelectorViewModel.class, (Provider) methodSelectorViewModelProvider).build();
    }

    /**
     * Sets the view model factory, zip utility and remote config. No assignment depends on
     * another, so the order can change.
     */
    @CanIgnoreReturnValue
    private StoreSearchFragment injectStoreSearchFragment(StoreSearchFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      // Resolved from their providers, but the fragment keeps neither.
      SharedPreferences preferences = (SharedPreferences) AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl).get();
      MemStore store = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * Unlike the store search fragment, this one receives memStore but no remote config.
     */
    @CanIgnoreReturnValue
    private DeliveryStoreSearchFragment injectDeliveryStoreSearchFragment(
        DeliveryStoreSearchFragment instance) {
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }
  }

  /**
   * Serves the deli activity and fragments. Each data source, repository and view model has its
   * own provider field, all set once when the component is built.
   */
  public static final class DeliComponentImpl implements DeliComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * A reference to this same instance, held in a field.
     */
    private final DeliComponentImpl deliComponentImpl = this;

    private Provider<DeliStoreSearchRemoteDataSource> deliStoreSearchRemoteDataSourceProvider;

    private Provider<DeliStoreSearchRepository> deliStoreSearchRepositoryProvider;

    private Provider<DeliStoreSearchViewModel> deliStoreSearchViewModelProvider;

    private Provider<DeliLandingPageRemoteDataSource> deliLandingPageRemoteDataSourceProvider;

    private Provider<DeliLandingPageLocalDataSource> deliLandingPageLocalDataSourceProvider;

    private Provider<DeliLandingPageRepository> deliLandingPageRepositoryProvider;

    private Provider<DeliLandingPageViewModel> deliLandingPageViewModelProvider;

    private Provider<DeliUpdateOrderRemoteDataSource> deliUpdateOrderRemoteDataSourceProvider;

    private Provider<DeliUpdateOrderLocalDataSource> deliUpdateOrderLocalDataSourceProvider;

    private Provider<DeliCancelOrderRemoteDataSource> deliCancelOrderRemoteDataSourceProvider;

    private Provider<DeliCancelOrderLocalDataSource> deliCancelOrderLocalDataSourceProvider;

    private Provider<DeliCancelOrderRepository> deliCancelOrderRepositoryProvider;

    private Provider<DeliUpdateOrderRepository> deliUpdateOrderRepositoryProvider;

    private Provider<DeliOrderSummaryLocalDataSource> deliOrderSummaryLocalDataSourceProvider;

    private Provider<DeliOrderSummaryRemoteDataSource> deliOrderSummaryRemoteDataSourceProvider;

    private Provider<DeliOrderSummaryRepository> deliOrderSummaryRepositoryProvider;

    private Provider<DeliOrderSummaryViewModel> deliOrderSummaryViewModelProvider;

    private Provider<DeliUpdateOrderViewModel> deliUpdateOrderViewModelProvider;

    private Provider<DeliOrderDetailViewModel> deliOrderDetailViewModelProvider;

    private Provider<DeliPastOrderItemListRemoteDataSource> deliPastOrderItemListRemoteDataSourceProvider;

    private Provider<DeliPastOrderItemListRepository> deliPastOrderItemListRepositoryProvider;

    private Provider<DeliPastOrderItemListViewModel> deliPastOrderItemListViewModelProvider;

    private Provider<DeliProductRemoteDataSource> deliProductRemoteDataSourceProvider;

    private Provider<DeliProductLocalDataSource> deliProductLocalDataSourceProvider;

    private Provider<DeliProductRepository> deliProductRepositoryProvider;

    private Provider<DeliProductDetailViewModel> deliProductDetailViewModelProvider;

    private Provider<DeliProductListViewModel> deliProductListViewModelProvider;

    private Provider<DeliSearchLocalDataSource> deliSearchLocalDataSourceProvider;

    private Provider<DeliSearchRepository> deliSearchRepositoryProvider;

    private Provider<DeliSearchViewModel> deliSearchViewModelProvider;

    private Provider<DeliTimeSlotRemoteDataSource> deliTimeSlotRemoteDataSourceProvider;

    private Provider<DeliTimeSlotSelectorRepository> deliTimeSlotSelectorRepositoryProvider;

    private Provider<DeliTimeSlotSelectorViewModel> deliTimeSlotSelectorViewModelProvider;

    private Provider<DeliCartLocalDataSource> deliCartLocalDataSourceProvider;

    private Provider<DeliCartRemoteDataSource> deliCartRemoteDataSourceProvider;

    private Provider<DeliCartRepository> deliCartRepositoryProvider;

    private Provider<DeliCartViewModel> deliCartViewModelProvider;

    /**
     * The int argument plays no part; this constructor behaves exactly like the private one.
     */
    public DeliComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs here, so provider fields are set before any of the inject methods below
     * can be called.
     */
    private DeliComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * Each inject override hands its target to a matching private injector. Adding a screen needs
     * both the interface method and its injector.
     */
    @Override
    public void inject(DeliActivity deliActivity) {
      injectDeliActivity(deliActivity);
    }

    @Override
    public void inject(DeliLandingPageFragment deliLandingPageFragment) {
      injectDeliLandingPageFragment(deliLandingPageFragment);
    }

    @Override
    public void inject(DeliOrderDetailFragment deliOrderDetailFragment) {
      injectDeliOrderDetailFragment(deliOrderDetailFragment);
    }

    @Override
    public void inject(DeliOrderSummaryFragment deliOrderSummaryFragment) {
      injectDeliOrderSummaryFragment(deliOrderSummaryFragment);
    }

    @Override
    public void inject(DeliUpdateOrderFragment deliUpdateOrderFragment) {
      injectDeliUpdateOrderFragment(deliUpdateOrderFragment);
    }

    @Override
    public void inject(DeliOrderConfirmationFragment deliOrderConfirmationFragment) {
      injectDeliOrderConfirmationFragment(deliOrderConfirmationFragment);
    }

    @Override
    public void inject(DeliProductDetailsFragment deliProductDetailsFragment) {
      injectDeliProductDetailsFragment(deliProductDetailsFragment);
    }

    @Override
    public void inject(DeliProductListFragment deliProductListFragment) {
      injectDeliProductListFragment(deliProductListFragment);
    }

    @Override
    public void inject(DeliSearchFragment deliSearchFragment) {
      injectDeliSearchFragment(deliSearchFragment);
    }

    @Override
    public void inject(DeliStoreSearchFragment deliStoreSearchFragment) {
      injectDeliStoreSearchFragment(deliStoreSearchFragment);
    }

    @Override
    public void inject(DeliTimeSlotSelectorFragment deliTimeSlotSelectorFragment) {
      injectDeliTimeSlotSelectorFragment(deliTimeSlotSelectorFragment);
    }

    @Override
    public void inject(DeliCartFragment deliCartFragment) {
      injectDeliCartFragment(deliCartFragment);
    }

    @Override
    public void inject(DeliPastOrderItemListFragment deliPastOrderItemListFragment) {
      injectDeliPastOrderItemListFragment(deliPastOrderItemListFragment);
    }

    /**
     * Each call builds a new factory over a freshly built map of this component's view model
     * providers.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
