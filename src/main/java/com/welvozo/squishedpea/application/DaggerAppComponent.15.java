package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.account.di.UserAccountComponent;
import com.welvozo.squishedpea.account.view.BrandCardDetailsFragment;
import com.welvozo.squishedpea.account.view.BrandCardEmailAddressEditFragment;
import com.welvozo.squishedpea.account.view.BrandCardLandingFragment;
import com.welvozo.squishedpea.account.view.BrandCardMailingAddressEditFragment;
import com.welvozo.squishedpea.account.view.EditEmailAndPasswordFragment;
import com.welvozo.squishedpea.account.view.EditPhoneNumberFragment;
import com.welvozo.squishedpea.account.view.MyAccountLandingFragment;
import com.welvozo.squishedpea.account.view.MyOrdersFragment;
import com.welvozo.squishedpea.account.view.NotificationSettingsFragment;
import com.welvozo.squishedpea.account.view.UpdateLoyaltyAccountFragment;
import com.welvozo.squishedpea.account.view.UserInformationAndSettingsFragment;
import com.welvozo.squishedpea.account.view.adapter.OrderHistoryListAdapter;
import com.welvozo.squishedpea.account.viewmodel.EditEmailAndPasswordViewModel;
import com.welvozo.squishedpea.account.viewmodel.EmailAndPasswordViewModel;
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel;
import com.welvozo.squishedpea.account.viewmodel.OrderHistoryViewModel;
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel;
import com.welvozo.squishedpea.account.viewmodel.UserAccountViewModel;
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel_Factory;
import com.welvozo.squishedpea.customviews.PermissionSoftAskDialogFragment;
import com.welvozo.squishedpea.customviews.di.SoftAskComponent;
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource;
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource_Factory;
import com.welvozo.squishedpea.methodselector.data.repository.DeliveryAddressRepository;
import com.welvozo.squishedpea.methodselector.data.repository.DeliveryAddressRepository_Factory;
import com.welvozo.squishedpea.methodselector.di.MethodSelectorComponent;
import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment;
import com.welvozo.squishedpea.methodselector.view.DeliveryFragment;
import com.welvozo.squishedpea.methodselector.view.DryRunCartItemChangeFragment;
import com.welvozo.squishedpea.methodselector.view.InStoreFragment;
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment;
import com.welvozo.squishedpea.methodselector.view.PickupFragment;
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel;
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel_Factory;
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel;
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel_Factory;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel;
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel_Factory;
import com.welvozo.squishedpea.timeslot.DropFerryBottomSheetFragment;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository_Factory;
import com.welvozo.squishedpea.timeslot.di.TimeSlotSelectorComponent;
import com.welvozo.squishedpea.timeslot.view.DeliveryAddressConfirmationFragment;
import com.welvozo.squishedpea.timeslot.view.TimeSlotSelectorFragment;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel_Factory;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.view.MainActivity;
import com.welvozo.squishedpea.view.di.MainActivityComponent;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the generated subcomponent implementations. Each one keeps a reference to a single
 * AppComponentImpl and gets every app-level binding through that instance's static accessors.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Subcomponent for the account screens. Each fragment gets its own view model factory, and
   * MyAccountLandingFragment and MyOrdersFragment also receive extra fields.
   */
  public static final class UserAccountComponentImpl implements UserAccountComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<BiometricViewModel> biometricViewModelProvider;

    private Provider<EditEmailAndPasswordViewModel> editEmailAndPasswordViewModelProvider;

    private Provider<EmailAndPasswordViewModel> emailAndPasswordViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<UpdateLoyaltyViewModel> updateLoyaltyViewModelProvider;

    private Provider<UserAccountViewModel> userAccountViewModelProvider;

    private Provider<UserInformationAndSettingsViewModel> userInformationAndSettingsViewModelProvider;

    /**
     * Returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private BrandCardDetailsFragment injectBrandCardDetailsFragment(
        BrandCardDetailsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCardEmailAddressEditFragment injectBrandCardEmailAddressEditFragment(
        BrandCardEmailAddressEditFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCardLandingFragment injectBrandCardLandingFragment(
        BrandCardLandingFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCardMailingAddressEditFragment injectBrandCardMailingAddressEditFragment(
        BrandCardMailingAddressEditFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private EditEmailAndPasswordFragment injectEditEmailAndPasswordFragment(
        EditEmailAndPasswordFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private EditPhoneNumberFragment injectEditPhoneNumberFragment(
        EditPhoneNumberFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private MyAccountLandingFragment injectMyAccountLandingFragment(
        MyAccountLandingFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Besides the factory, this fragment also gets remoteConfig from the app-level provider.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // A new adapter is created for every injection. Adapters are never shared between fragment
      // instances.
      instance.orderHistoryListAdapter = new OrderHistoryListAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private UpdateLoyaltyAccountFragment injectUpdateLoyaltyAccountFragment(
        UpdateLoyaltyAccountFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private UserInformationAndSettingsFragment injectUserInformationAndSettingsFragment(
        UserInformationAndSettingsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) casts widen Provider<X> to Provider<ViewModel>. Java generics are
      // invariant, so these entries could not be put into this map type otherwise. The count 10
      // matches the ten put calls: two app-level view models and eight account view models. Keep
      // the count and the puts in step when adding a key.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(UserAccountViewModel.class, (Provider) userAccountViewModelProvider).put(UserInformationAndSettingsViewModel.class, (Provider) userInformationAndSettingsViewModelProvider).put(EditEmailAndPasswordViewModel.class, (Provider) editEmailAndPasswordViewModelProvider).put(BiometricViewModel.class, (Provider) biometricViewModelProvider).put(EmailAndPasswordViewModel.class, (Provider) emailAndPasswordViewModelProvider).put(UpdateLoyaltyViewModel.class, (Provider) updateLoyaltyViewModelProvider).put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider).put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider).build();
    }
  }

  /**
   * Subcomponent for MainActivity. Its view model factory knows only the two app-level view
   * models.
   */
  public static final class MainActivityComponentImpl implements MainActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    /**
     * The int argument is ignored. This overload only makes the private constructor reachable from
     * outside the class.
     */
    public MainActivityComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private MainActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delegates to the private member-injection method.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Returns the same instance it was given. Fields are assigned in the order shown, and each
     * get() may build its value on first use.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Each get() result is cast to the field type. A binding of the wrong type fails here with
      // ClassCastException during injection rather than later.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.getOnboardingUtilProvider(appComponentImpl).get();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      // These two view models are resolved directly from the app component, not through the view
      // model factory assigned below.
      instance.orderStatusViewModel = AppComponentImpl.resolveOrderStatusViewModel(appComponentImpl);
      instance.globalWebViewModel = AppComponentImpl.resolveGlobalWebViewModel(appComponentImpl);
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * Builds a fresh factory over a fresh map on each call.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries, so this factory can only resolve MainActivityViewModel and UserViewModel.
      // Both providers come from the app component.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).build();
    }
  }

  /**
   * Subcomponent whose only entry point injects nothing.
   */
  public static final class SoftAskComponentImpl implements SoftAskComponent {
    private final AppComponentImpl appComponentImpl;

    private final SoftAskComponentImpl softAskComponentImpl = this;

    /**
     * The int argument is ignored. This overload only delegates to the private constructor.
     */
    public SoftAskComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private SoftAskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Assigns no members. After this call the fragment's fields are exactly as they were before.
     */
    @Override
    public void inject(PermissionSoftAskDialogFragment permissionSoftAskDialogFragment) {
    }
  }

  /**
   * Subcomponent for the method-selection screens. Its providers are built once per component
   * instance, and the app-level ones are reused from appComponentImpl.
   */
  public static final class MethodSelectorComponentImpl implements MethodSelectorComponent {
    private final AppComponentImpl appComponentImpl;

    private final MethodSelectorComponentImpl methodSelectorComponentImpl = this;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<DeliveryAddressRemoteDataSource> deliveryAddressRemoteDataSourceProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<MethodSelectorViewModel> methodSelectorViewModelProvider;

    private Provider<StoreSearchViewModel> storeSearchViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    /**
     * The int argument is ignored. All setup happens in the private constructor.
     */
    public MethodSelectorComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() must run here, in the constructor. The view model map reads the provider
     * fields, and they stay null until it runs.
     */
    private MethodSelectorComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    /**
     * Order matters. Each provider must be assigned before a later create() call reads it. If
     * timeSlotSelectorRepositoryProvider were set after line 274, a null provider would be handed
     * to the view model factory. The same holds for the chain data source → repository → view
     * model at lines 278–282.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each create() on the dispatcher factory returns a separate provider object. This one and
      // the one at line 280 are not shared.
      this.timeSlotSelectorRepositoryProvider = TimeSlotSelectorRepository_Factory.create(AppComponentImpl.getTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.timeSlotSelectorViewModelProvider = TimeSlotSelectorViewModel_Factory.create(timeSlotSelectorRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.memStoreProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));

      // This receives the time-slot view model provider itself, not an instance.
      // MethodSelectorViewModel is therefore built with a way to obtain that view model.
      this.methodSelectorViewModelProvider = MethodSelectorViewModel_Factory.create(AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), timeSlotSelectorViewModelProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl));

      this.deliveryAddressRemoteDataSourceProvider = DeliveryAddressRemoteDataSource_Factory.create(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(deliveryAddressRepositoryProvider, AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.getStoreRepositoryProvider(appComponentImpl));

      this.storeSearchViewModelProvider = StoreSearchViewModel_Factory.create(AppComponentImpl.getStoreRepositoryProvider(appComponentImpl), AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));

      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getSiteConfigProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.getShoppingListProvider(appComponentImpl));
    }

    /**
     * Each inject overload only forwards to its matching private inject method, which sets the
     * fragment's fields.
     */
    @Override
    public void inject(MethodSelectorFragment methodSelectorFragment) {
      injectMethodSelectorFragment(methodSelectorFragment);
    }

    @Override
    public void inject(DeliveryFragment deliveryFragment) {
      injectDeliveryFragment(deliveryFragment);
    }

    @Override
    public void inject(PickupFragment pickupFragment) {
      injectPickupFragment(pickupFragment);
    }

    @Override
    public void inject(InStoreFragment inStoreFragment) {
      injectInStoreFragment(inStoreFragment);
    }

    @Override
    public void inject(DeliveryAddressFragment deliveryAddressFragment) {
      injectDeliveryAddressFragment(deliveryAddressFragment);
    }

    @Override
    public void inject(DryRunCartItemChangeFragment dryRunCartItemChangeFragment) {
      injectDryRunCartItemChangeFragment(dryRunCartItemChangeFragment);
    }

    /**
     * Each call gets its own newly built factory.
     */
    @CanIgnoreReturnValue
    private DeliveryAddressFragment injectDeliveryAddressFragment(
        DeliveryAddressFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DryRunCartItemChangeFragment injectDryRunCartItemChangeFragment(
        DryRunCartItemChangeFragment instance) {
      // The built factory is not stored on the fragment.
      daggerViewModelFactory();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private InStoreFragment injectInStoreFragment(InStoreFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private MethodSelectorFragment injectMethodSelectorFragment(MethodSelectorFragment instance) {
      // ortecZipUtility comes from the app-level provider. The cast fails with ClassCastException
      // if the bound type differs.
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PickupFragment injectPickupFragment(PickupFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * A new factory and a new map are built on every call. Two fragments injected by this
     * component never share a factory instance.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map from ViewModel class to provider that backs every factory this component creates.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Six entries: the two app-level ViewModels plus the four built in initialize().
      // TimeSlotSelectorViewModel is not a key here, so this factory cannot create it directly. It
      // reaches MethodSelectorViewModel only as a constructor dependency.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(MethodSelectorViewModel.class, (Provider) methodSelectorViewModelProvider).put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider).put(StoreSearchViewModel.class, (Provider) storeSearchViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).build();
    }
  }

  /**
   * Subcomponent for the time-slot screens. It keeps its own repository and view model providers,
   * separate from those in MethodSelectorComponentImpl.
   */
  public static final class TimeSlotSelectorComponentImpl implements TimeSlotSelectorComponent {
    private final AppComponentImpl appComponentImpl;

    private final TimeSlotSelectorComponentImpl timeSlotSelectorComponentImpl = this;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    /**
     * The int argument is ignored. This overload only delegates to the private constructor.
     */
    public TimeSlotSelectorComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * Providers are assigned by initialize() during construction, before any inject call can use
     * them.
     */
    private TimeSlotSelectorComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    @Override
    public void inject(TimeSlotSelectorFragment timeSlotSelectorFragment) {
      injectTimeSlotSelectorFragment(timeSlotSelectorFragment);
    }

    @Override
    public void inject(DeliveryAddressConfirmationFragment deliveryAddressConfirmationFragment) {
      injectDeliveryAddressConfirmationFragment(deliveryAddressConfirmationFragment);
    }

    /**
     * Assigns no members. Calling it leaves the fragment unchanged.
     */
    public void inject(DropFerryBottomSheetFragment dropFerryBottomSheetFragment) {
    }

    /**
     * Builds a fresh factory on every call, as in the other subcomponents.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
