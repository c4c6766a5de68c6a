package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource_Factory;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.repo.EpsilonRepository_Factory;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.ixsavio.viewmodel.EpsilonViewModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.database.local.LocalDatabase;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.DeliActivity;
import com.welvozo.squishedpea.deli.cart.view.DeliCartFragment;
import com.welvozo.squishedpea.deli.cart.view.adapters.DeliCartAdapter;
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel;
import com.welvozo.squishedpea.deli.di.DeliComponent;
import com.welvozo.squishedpea.deli.landingscreen.view.DeliLandingPageFragment;
import com.welvozo.squishedpea.deli.landingscreen.viewmodel.DeliLandingPageViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderDetailFragment;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderSummaryFragment;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliUpdateOrderFragment;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderDetailViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderSummaryViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliUpdateOrderViewModel;
import com.welvozo.squishedpea.deli.order.orderconfirmation.view.DeliOrderConfirmationFragment;
import com.welvozo.squishedpea.deli.order.orderconfirmation.viewmodel.DeliOrderConfirmationViewModel;
import com.welvozo.squishedpea.deli.order.orderconfirmation.viewmodel.DeliOrderConfirmationViewModel_Factory;
import com.welvozo.squishedpea.deli.pastOrder.view.DeliPastOrderItemListFragment;
import com.welvozo.squishedpea.deli.pastOrder.viewmodel.DeliPastOrderItemListViewModel;
import com.welvozo.squishedpea.deli.product.view.DeliProductDetailsFragment;
import com.welvozo.squishedpea.deli.product.view.DeliProductListFragment;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductDetailViewModel;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductListViewModel;
import com.welvozo.squishedpea.deli.search.view.DeliSearchFragment;
import com.welvozo.squishedpea.deli.search.viewmodel.DeliSearchViewModel;
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment;
import com.welvozo.squishedpea.deli.storesearch.viewmodel.DeliStoreSearchViewModel;
import com.welvozo.squishedpea.deli.timeslot.view.DeliTimeSlotSelectorFragment;
import com.welvozo.squishedpea.deli.timeslot.viewmodel.DeliTimeSlotSelectorViewModel;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.registration.di.RegistrationComponent;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource_Factory;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository_Factory;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository_Factory;
import com.welvozo.squishedpea.registration.view.CreateAccountFailureFragment;
import com.welvozo.squishedpea.registration.view.CreateAccountFragment;
import com.welvozo.squishedpea.registration.view.CreateAccountSuccessFragment;
import com.welvozo.squishedpea.registration.view.CreateLoyaltyCardFragment;
import com.welvozo.squishedpea.registration.view.EnableBiometricsFragment;
import com.welvozo.squishedpea.registration.view.LinkLoyaltyCardFragment;
import com.welvozo.squishedpea.registration.view.ScanLoyaltyCardFragment;
import com.welvozo.squishedpea.registration.view.VerifyEmailFragment;
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel;
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel;
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.LookupViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LookupViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.ScanLoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.ScanLoyaltyCardViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel;
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel_Factory;
import com.welvozo.squishedpea.rewards.view.RewardsFragment;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Holds the deli screens' bindings. Each inject method fills a screen's fields from app-wide
  // providers in appComponentImpl or from this component's view model providers, which are reached
  // only through daggerViewModelFactory().
  public static final class DeliComponentImpl implements DeliComponent {
    /**
     * These providers are read only when the view model map is built, so they must all be assigned
     * before mapOfClassOfAndProviderOfViewModel() runs; a field still null at that point would put
     * a null provider into the map.
     */
    private Provider<DeliLandingPageViewModel> deliLandingPageViewModelProvider;

    private Provider<DeliOrderSummaryViewModel> deliOrderSummaryViewModelProvider;

    private Provider<DeliOrderDetailViewModel> deliOrderDetailViewModelProvider;

    private Provider<DeliUpdateOrderViewModel> deliUpdateOrderViewModelProvider;

    private Provider<DeliProductDetailViewModel> deliProductDetailViewModelProvider;

    private Provider<DeliProductListViewModel> deliProductListViewModelProvider;

    private Provider<DeliSearchViewModel> deliSearchViewModelProvider;

    private Provider<DeliStoreSearchViewModel> deliStoreSearchViewModelProvider;

    private Provider<DeliTimeSlotSelectorViewModel> deliTimeSlotSelectorViewModelProvider;

    private Provider<DeliCartViewModel> deliCartViewModelProvider;

    private Provider<DeliPastOrderItemListViewModel> deliPastOrderItemListViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private DeliActivity injectDeliActivity(DeliActivity instance) {
      // The database handle comes from the parent component's provider, so this activity shares
      // whatever instance that provider hands out.
      instance.localDatabase = (LocalDatabase) AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliCartFragment injectDeliCartFragment(DeliCartFragment instance) {
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      // A new adapter is created on every injection, so two cart fragments never share one adapter
      // or its items.
      instance.cartAdapter = new DeliCartAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliLandingPageFragment injectDeliLandingPageFragment(DeliLandingPageFragment instance) {
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliOrderConfirmationFragment injectDeliOrderConfirmationFragment(
        DeliOrderConfirmationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Preferences come from the parent component, so this screen sees the same preference store
      // as the rest of the app.
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliOrderDetailFragment injectDeliOrderDetailFragment(DeliOrderDetailFragment instance) {
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      new DeliCartAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliOrderSummaryFragment injectDeliOrderSummaryFragment(DeliOrderSummaryFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Like the cart screen, each order summary injection gets its own adapter instance.
      instance.cartAdapter = new DeliCartAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliPastOrderItemListFragment injectDeliPastOrderItemListFragment(
        DeliPastOrderItemListFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliProductDetailsFragment injectDeliProductDetailsFragment(
        DeliProductDetailsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliProductListFragment injectDeliProductListFragment(DeliProductListFragment instance) {
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliSearchFragment injectDeliSearchFragment(DeliSearchFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliStoreSearchFragment injectDeliStoreSearchFragment(DeliStoreSearchFragment instance) {
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliTimeSlotSelectorFragment injectDeliTimeSlotSelectorFragment(
        DeliTimeSlotSelectorFragment instance) {
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliUpdateOrderFragment injectDeliUpdateOrderFragment(DeliUpdateOrderFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The item adapter is per injection; rebinding after recreation gives a new, empty adapter.
      instance.itemAdapter = new DeliCartAdapter();
      return instance;
    }

    /**
     * Builds the class-to-provider map that backs daggerViewModelFactory(). A ViewModel class that
     * is not a key here cannot be created through that factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity hint of 14 matches the fourteen put calls; keep them in step when adding or
      // removing an entry. MainActivityViewModel and UserViewModel use the parent's providers, so
      // deli screens resolve them the same way the rest of the app does. The raw Provider casts
      // are needed because Java generics are invariant: a Provider of a subclass is not a
      // Provider<ViewModel>. DeliOrderConfirmationViewModel takes a factory from create() with no
      // arguments instead of a stored field, because it has nothing to inject.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(DeliLandingPageViewModel.class, (Provider) deliLandingPageViewModelProvider).put(DeliOrderSummaryViewModel.class, (Provider) deliOrderSummaryViewModelProvider).put(DeliOrderDetailViewModel.class, (Provider) deliOrderDetailViewModelProvider).put(DeliUpdateOrderViewModel.class, (Provider) deliUpdateOrderViewModelProvider).put(DeliOrderConfirmationViewModel.class, (Provider) DeliOrderConfirmationViewModel_Factory.create()).put(DeliProductDetailViewModel.class, (Provider) deliProductDetailViewModelProvider).put(DeliProductListViewModel.class, (Provider) deliProductListViewModelProvider).put(DeliSearchViewModel.class, (Provider) deliSearchViewModelProvider).put(DeliStoreSearchViewModel.class, (Provider) deliStoreSearchViewModelProvider).put(DeliTimeSlotSelectorViewModel.class, (Provider) deliTimeSlotSelectorViewModelProvider).put(DeliCartViewModel.class, (Provider) deliCartViewModelProvider).put(DeliPastOrderItemListViewModel.class, (Provider) deliPastOrderItemListViewModelProvider).build();
    }
  }

  // Holds the registration flow's bindings. View models are built from the provider chains set up
  // in initialize(), and app-wide objects are read from appComponentImpl.
  public static final class RegistrationComponentImpl implements RegistrationComponent {
    private Provider<CreateAccountRemoteDataSource> createAccountRemoteDataSourceProvider;

    private Provider<CreateAccountRepository> createAccountRepositoryProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<EnableBiometricViewModel> enableBiometricViewModelProvider;

    private Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

    private Provider<ScanLoyaltyCardViewModel> scanLoyaltyCardViewModelProvider;

    private Provider<LoyaltyCardViewModel> loyaltyCardViewModelProvider;

    private Provider<LookupViewModel> lookupViewModelProvider;

    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // Public entry point; the int argument is ignored.
    public RegistrationComponentImpl(AppComponentImpl impl, int unused) {
      this(impl);
    }

    /**
     * appComponentImpl must be assigned before initialize(), because every factory built there
     * reads from it. Running initialize() in the constructor means all provider fields are set
     * before any inject call can reach them.
     */
    private RegistrationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    /**
     * Each call builds a new factory over a new map, so fragments never share a factory instance.
     * They do share the underlying providers.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each factory keeps the provider reference it is given at construction,
     * so a field read before it is assigned would pass null. The data source is created before its
     * repository, and the repository before the view models that use it.
     * loyaltyCardRepositoryProvider and createAccountRepositoryProvider must come before every
     * view model that takes them.
     */
    private void initialize() {
      // Uses only parent-component providers, so it has no ordering constraint within this method.
      this.enableBiometricViewModelProvider = new EnableBiometricViewModel_Factory(AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.getAuthUtilityProvider(appComponentImpl));
      // The repository gets its I/O dispatcher from DispatcherModule, not from the caller.
      this.loyaltyCardRepositoryProvider = new LoyaltyCardRepository_Factory(AppComponentImpl.loyaltyCardRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.scanLoyaltyCardViewModelProvider = new ScanLoyaltyCardViewModel_Factory(AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl), (Provider) loyaltyCardRepositoryProvider, AppComponentImpl.getBarcodeScannerProvider(appComponentImpl), AppComponentImpl.getProvideDaggerApplicationProvider(appComponentImpl));
      this.createAccountRemoteDataSourceProvider = new CreateAccountRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.createAccountRepositoryProvider = new CreateAccountRepository_Factory((Provider) createAccountRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.createAccountViewModelProvider = new CreateAccountViewModel_Factory((Provider) createAccountRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      // Depends on both the loyalty card repository and the create account repository, so it must
      // follow both assignments above.
      this.loyaltyCardViewModelProvider = new LoyaltyCardViewModel_Factory((Provider) loyaltyCardRepositoryProvider, (Provider) createAccountRepositoryProvider, AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.onboardingUtilProviderOf(appComponentImpl));
      // The remote data source is built from the parent's Retrofit provider and remote config. The
      // repository and view model below must follow it in that order.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.getEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.getRemoteConfigProvider(appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory((Provider) epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory((Provider) epsilonRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl));
      // Shares createAccountRepositoryProvider with the account, loyalty card and lookup view
      // models, so all four build on the same provider.
      this.verifyEmailViewModelProvider = new VerifyEmailViewModel_Factory((Provider) createAccountRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl));
      this.lookupViewModelProvider = new LookupViewModel_Factory((Provider) createAccountRepositoryProvider);
    }

    /**
     * Each inject override only delegates to its private injectX method and discards the returned
     * fragment.
     */
    @Override
    public void inject(LinkLoyaltyCardFragment fragment) {
      injectLinkLoyaltyCardFragment(fragment);

    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);

    }

    @Override
    public void inject(ScanLoyaltyCardFragment fragment) {
      injectScanLoyaltyCardFragment(fragment);

    }

    @Override
    public void inject(CreateLoyaltyCardFragment fragment) {
      injectCreateLoyaltyCardFragment(fragment);

    }

    @Override
    public void inject(CreateAccountSuccessFragment fragment) {
      injectCreateAccountSuccessFragment(fragment);

    }

    @Override
    public void inject(CreateAccountFailureFragment fragment) {
      injectCreateAccountFailureFragment(fragment);

    }

    @Override
    public void inject(EnableBiometricsFragment fragment) {
      injectEnableBiometricsFragment(fragment);

    }

    @Override
    public void inject(VerifyEmailFragment fragment) {
      injectVerifyEmailFragment(fragment);

    }

    /**
     * RewardsFragment is injected by this registration component, so its factory resolves view
     * models from this component's map.
     */
    public void inject(RewardsFragment rewardsFragment) {
      injectRewardsFragment(rewardsFragment);

    }

    @CanIgnoreReturnValue
    private CreateAccountFailureFragment injectCreateAccountFailureFragment(
        CreateAccountFailureFragment instance) {
      // This screen needs only remote config, so it gets no view model factory.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // All four fields are set before the fragment can use any of them. A fragment that reads
      // these before inject() runs would find them null.
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      instance.preferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateAccountSuccessFragment injectCreateAccountSuccessFragment(
        CreateAccountSuccessFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      RemoteConfig config = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateLoyaltyCardFragment injectCreateLoyaltyCardFragment(
        CreateLoyaltyCardFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private EnableBiometricsFragment injectEnableBiometricsFragment(EnableBiometricsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private LinkLoyaltyCardFragment injectLinkLoyaltyCardFragment(LinkLoyaltyCardFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Site config and remote config both come from the parent component's providers. Each is
      // fetched at injection time, not when the fragment later reads it.
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }
  }
}
