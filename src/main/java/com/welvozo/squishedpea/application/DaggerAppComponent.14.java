package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.elralix.viewmodel.CitrusViewModel;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.account.di.UserAccountComponent;
import com.welvozo.squishedpea.account.model.datasource.EmailAndPasswordRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.EmailAndPasswordRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.NotificationSettingsRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.NotificationSettingsRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.OrderHistoryRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.OrderHistoryRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.UpdateLoyaltyRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.UpdateLoyaltyRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.UserInformationAndSettingsDataSource;
import com.welvozo.squishedpea.account.model.datasource.UserInformationAndSettingsDataSource_Factory;
import com.welvozo.squishedpea.account.model.repository.EmailAndPasswordRepository;
import com.welvozo.squishedpea.account.model.repository.EmailAndPasswordRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.NotificationSettingsRepository;
import com.welvozo.squishedpea.account.model.repository.NotificationSettingsRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.OrderHistoryRepository;
import com.welvozo.squishedpea.account.model.repository.OrderHistoryRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.UpdateLoyaltyRepository;
import com.welvozo.squishedpea.account.model.repository.UpdateLoyaltyRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.UserInformationAndSettingsRepository;
import com.welvozo.squishedpea.account.model.repository.UserInformationAndSettingsRepository_Factory;
import com.welvozo.squishedpea.account.view.AlternateIdPhoneEditFragment;
import com.welvozo.squishedpea.account.view.BrandCardAndAltIdFragment;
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
import com.welvozo.squishedpea.account.viewmodel.EditEmailAndPasswordViewModel;
import com.welvozo.squishedpea.account.viewmodel.EditEmailAndPasswordViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.EmailAndPasswordViewModel;
import com.welvozo.squishedpea.account.viewmodel.EmailAndPasswordViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel;
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.OrderHistoryViewModel;
import com.welvozo.squishedpea.account.viewmodel.OrderHistoryViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel;
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.UserAccountViewModel;
import com.welvozo.squishedpea.account.viewmodel.UserAccountViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel;
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel_Factory;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel;
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel_Factory;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource_Factory;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository_Factory;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.shop.di.ShopComponent;
import com.welvozo.squishedpea.shop.view.ShopFragment;
import com.welvozo.squishedpea.shop.view.ShoppingListFragment;
import com.welvozo.squishedpea.shop.view.SortFilterConfigurationFragment;
import com.welvozo.squishedpea.shop.view.adapter.CollectionAdapter;
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter;
import com.welvozo.squishedpea.shop.view.adapter.ShopAdapter;
import com.welvozo.squishedpea.shop.view.adapter.ShoppingListWriteInAdapter;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel;
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the injection graph. Fragments do not look up their own dependencies; a component fills
 * their fields through the inject methods below.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Shop-level component. It reaches the application-wide bindings through appComponentImpl and
   * keeps its own providers for the shop screens.
   */
  public static final class ShopComponentImpl implements ShopComponent {
    /**
     * Every app-wide binding below is read through this reference. It must be set before any
     * provider or inject method runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final because they are assigned after construction rather than
     * in a constructor. Until they are assigned they are null, and a null put into the view-model
     * map fails only when that class is requested.
     */
    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<ShoppingListViewModel> shoppingListViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    /**
     * Builds a new adapter on each call, so two callers never share adapter state.
     */
    private PastPurchasesAdapter pastPurchasesAdapter() {
      return new PastPurchasesAdapter((RemoteConfig) AppComponentImpl.provideFirebaseRemoteConfigProvider(appComponentImpl).get());
    }

    /**
     * Returns the same instance it was given, so a caller may chain the call or ignore the result.
     */
    @CanIgnoreReturnValue
    private ShopFragment injectShopFragment(ShopFragment instance) {
      // Each injection gets its own factory and its own map, so nothing ties one fragment's
      // factory to another's.
      instance.viewModelFactory = daggerViewModelFactory();
      // Adapters are created fresh per fragment rather than taken from the graph. A recreated
      // fragment starts with empty adapters.
      instance.shopAdapter = new ShopAdapter();
      instance.collectionAdapter = new CollectionAdapter();
      // The cast narrows the raw value from get() to the field type. A binding of another type
      // fails here at injection time, not later.
      instance.memStore = (MemStore) AppComponentImpl.provideMemStoreProvider(appComponentImpl).get();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.getOrtecZipUtilityProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The same remote-config binding feeds pastPurchasesAdapter. Both read whatever that
      // provider returns on each get().
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.provideFirebaseRemoteConfigProvider(appComponentImpl).get();
      instance.expirationDateHelper = new CouponExpirationDateHelper();
      instance.shoppingListWriteInAdapter = new ShoppingListWriteInAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private SortFilterConfigurationFragment injectSortFilterConfigurationFragment(
        SortFilterConfigurationFragment instance) {
      // This fragment needs only the view-model factory. Any other field it declares stays at its
      // default after injection.
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * Maps each view-model class to the provider that builds it. DaggerViewModelFactory looks up
     * requested classes in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint of 13 matches the 13 put calls; keep the two in step when adding or removing
      // an entry. MainActivityViewModel, UserViewModel and OrderStatusViewModel come from the app
      // component; the rest are shop-level. The raw Provider casts are needed because
      // Provider<ShopViewModel> is not a Provider<ViewModel> under Java generics.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(13).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProvider(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.userViewModelProvider(appComponentImpl)).put(ShopViewModel.class, (Provider) shopViewModelProvider).put(PastPurchasesViewModel.class, (Provider) pastPurchasesViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(ShoppingListViewModel.class, (Provider) shoppingListViewModelProvider).put(ProductDetailViewModel.class, (Provider) productDetailViewModelProvider).put(ProductSponsoredViewModel.class, (Provider) productSponsoredViewModelProvider).put(StorefrontViewModel.class, (Provider) storefrontViewModelProvider).put(OrderStatusViewModel.class, (Provider) AppComponentImpl.orderStatusViewModelProvider(appComponentImpl)).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(CitrusViewModel.class, (Provider) citrusViewModelProvider).put(ParentCouponViewModel.class, (Provider) parentCouponViewModelProvider).build();
    }
  }

  /**
   * Account-level component. It serves the account, brand-card, order and notification screens
   * with view models built on the app-wide user, server client and dispatcher bindings.
   */
  public static final class UserAccountComponentImpl implements UserAccountComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference kept alongside appComponentImpl; nothing shown here reads it.
     */
    private final UserAccountComponentImpl userAccountComponentImpl = this;

    /**
     * Assigned in initialize after paymentMethodRepositoryProvider, although it is declared first,
     * because its factory takes that provider as an argument.
     */
    private Provider<UserAccountViewModel> userAccountViewModelProvider;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<UserInformationAndSettingsDataSource> userInformationAndSettingsDataSourceProvider;

    private Provider<UserInformationAndSettingsRepository> userInformationAndSettingsRepositoryProvider;

    private Provider<UserInformationAndSettingsViewModel> userInformationAndSettingsViewModelProvider;

    private Provider<EmailAndPasswordRemoteDataSource> emailAndPasswordRemoteDataSourceProvider;

    private Provider<EmailAndPasswordRepository> emailAndPasswordRepositoryProvider;

    private Provider<EditEmailAndPasswordViewModel> editEmailAndPasswordViewModelProvider;

    private Provider<BiometricViewModel> biometricViewModelProvider;

    private Provider<EmailAndPasswordViewModel> emailAndPasswordViewModelProvider;

    private Provider<UpdateLoyaltyRemoteDataSource> updateLoyaltyRemoteDataSourceProvider;

    private Provider<UpdateLoyaltyRepository> updateLoyaltyRepositoryProvider;

    private Provider<UpdateLoyaltyViewModel> updateLoyaltyViewModelProvider;

    private Provider<OrderHistoryRemoteDataSource> orderHistoryRemoteDataSourceProvider;

    private Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<NotificationSettingsRemoteDataSource> notificationSettingsRemoteDataSourceProvider;

    private Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    // Accessible entry point; the int argument is ignored.
    public UserAccountComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * The field must be assigned before initialize(), because every step there passes
     * appComponentImpl to the static accessors. With the order swapped, those accessors would
     * receive null.
     */
    private UserAccountComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * Each inject overload only delegates to the matching private injector. The overload is picked
     * by the static type of the argument.
     */
    @Override
    public void inject(MyAccountLandingFragment fragment) {
      injectMyAccountLandingFragment(fragment);
    }

    @Override
    public void inject(UserInformationAndSettingsFragment fragment) {
      injectUserInformationAndSettingsFragment(fragment);
    }

    @Override
    public void inject(EditEmailAndPasswordFragment fragment) {
      injectEditEmailAndPasswordFragment(fragment);
    }

    @Override
    public void inject(BrandCardAndAltIdFragment fragment) {
      injectBrandCardAndAltIdFragment(fragment);
    }

    @Override
    public void inject(UpdateLoyaltyAccountFragment fragment) {
      injectUpdateLoyaltyAccountFragment(fragment);
    }

    @Override
    public void inject(BrandCardLandingFragment fragment) {
      injectBrandCardLandingFragment(fragment);
    }

    @Override
    public void inject(BrandCardDetailsFragment fragment) {
      injectBrandCardDetailsFragment(fragment);
    }

    @Override
    public void inject(AlternateIdPhoneEditFragment fragment) {
      injectAlternateIdPhoneEditFragment(fragment);
    }

    @Override
    public void inject(BrandCardEmailAddressEditFragment fragment) {
      injectBrandCardEmailAddressEditFragment(fragment);
    }

    @Override
    public void inject(BrandCardMailingAddressEditFragment fragment) {
      injectBrandCardMailingAddressEditFragment(fragment);
    }

    @Override
    public void inject(MyOrdersFragment fragment) {
      injectMyOrdersFragment(fragment);
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    @Override
    public void inject(EditPhoneNumberFragment fragment) {
      injectEditPhoneNumberFragment(fragment);
    }

    /**
     * Builds a new factory and a new map on every call. Fragments injected one after another do
     * not share a factory instance.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here: each provider may only take providers already assigned above it. Reading
     * a field before its assignment passes null into the factory constructor, and that fails
     * later, when get() is first called. Each chain runs remote data source, then repository, then
     * view model.
     */
    private void initialize() {
      // The data source takes the server client and the bound Retrofit service. The repository on
      // the next step depends on it.
      this.paymentMethodRemoteDataSourceProvider = new PaymentMethodRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl), AppComponentImpl.bindRetrofitChaseServiceProvider(appComponentImpl));

      // The IO dispatcher is passed to this repository and to each repository below. That
      // dispatcher binding is what they are given for their work.
      this.paymentMethodRepositoryProvider = PaymentMethodRepository_Factory.create(paymentMethodRemoteDataSourceProvider, AppComponentImpl.provideUserProvider(appComponentImpl), AppComponentImpl.provideLoginLocalDataSourceProvider(appComponentImpl), AppComponentImpl.globalWebViewRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Needs paymentMethodRepositoryProvider from the previous step, which is why this field is
      // assigned here and not first.
      this.userAccountViewModelProvider = new UserAccountViewModel_Factory(AppComponentImpl.bindUserAccountRepositoryProvider(appComponentImpl), AppComponentImpl.bindLoyaltyProfileRepositoryProvider(appComponentImpl), AppComponentImpl.provideUserProvider(appComponentImpl), paymentMethodRepositoryProvider);

      this.userInformationAndSettingsDataSourceProvider = new UserInformationAndSettingsDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl));

      this.userInformationAndSettingsRepositoryProvider = new UserInformationAndSettingsRepository_Factory(userInformationAndSettingsDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Needs userInformationAndSettingsRepositoryProvider, so it must stay below the two lines
      // that build that chain.
      this.userInformationAndSettingsViewModelProvider = new UserInformationAndSettingsViewModel_Factory(AppComponentImpl.provideUserProvider(appComponentImpl), AppComponentImpl.provideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.provideFirebaseRemoteConfigProvider(appComponentImpl), AppComponentImpl.bindOrderProvider(appComponentImpl), userInformationAndSettingsRepositoryProvider);

      this.emailAndPasswordRemoteDataSourceProvider = new EmailAndPasswordRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl));

      // Both edit-email-and-password and email-and-password view models reuse this one repository
      // provider instead of building their own.
      this.emailAndPasswordRepositoryProvider = new EmailAndPasswordRepository_Factory(emailAndPasswordRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.editEmailAndPasswordViewModelProvider = new EditEmailAndPasswordViewModel_Factory(AppComponentImpl.provideUserProvider(appComponentImpl), emailAndPasswordRepositoryProvider);

      // Depends only on app-wide bindings, so it could be placed anywhere in this method.
      this.biometricViewModelProvider = new BiometricViewModel_Factory(AppComponentImpl.provideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.provideAuthUtilityProvider(appComponentImpl));

      this.emailAndPasswordViewModelProvider = new EmailAndPasswordViewModel_Factory(emailAndPasswordRepositoryProvider);

      this.updateLoyaltyRemoteDataSourceProvider = new UpdateLoyaltyRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl));

      // Takes the loyalty data source plus the app-wide user-account and loyalty-profile
      // repositories.
      this.updateLoyaltyRepositoryProvider = new UpdateLoyaltyRepository_Factory(updateLoyaltyRemoteDataSourceProvider, AppComponentImpl.bindUserAccountRepositoryProvider(appComponentImpl), AppComponentImpl.bindLoyaltyProfileRepositoryProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Receives the same user-account and loyalty-profile providers as its repository, alongside
      // that repository.
      this.updateLoyaltyViewModelProvider = new UpdateLoyaltyViewModel_Factory(updateLoyaltyRepositoryProvider, AppComponentImpl.bindUserAccountRepositoryProvider(appComponentImpl), AppComponentImpl.bindLoyaltyProfileRepositoryProvider(appComponentImpl), AppComponentImpl.provideUserProvider(appComponentImpl));

      this.orderHistoryRemoteDataSourceProvider = new OrderHistoryRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl));

      this.orderHistoryRepositoryProvider = new OrderHistoryRepository_Factory(orderHistoryRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Mixes the app-wide order repository with the account-level order-history repository built
      // just above.
      this.orderHistoryViewModelProvider = new OrderHistoryViewModel_Factory(AppComponentImpl.provideOrderRepositoryProvider(appComponentImpl), orderHistoryRepositoryProvider, AppComponentImpl.provideUserProvider(appComponentImpl), AppComponentImpl.bindOrderProvider(appComponentImpl));

      this.notificationSettingsRemoteDataSourceProvider = new NotificationSettingsRemoteDataSource_Factory(AppComponentImpl.serverClientProvider(appComponentImpl));

      this.notificationSettingsRepositoryProvider = new NotificationSettingsRepository_Factory(notificationSettingsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Last in the chain, so notificationSettingsRepositoryProvider is already set when it is
      // read.
      this.notificationSettingsViewModelProvider = new NotificationSettingsViewModel_Factory(notificationSettingsRepositoryProvider, AppComponentImpl.provideUserProvider(appComponentImpl));
    }

    /**
     * Like every injector here, it only sets viewModelFactory. The view models are obtained later
     * through that factory.
     */
    @CanIgnoreReturnValue
    private AlternateIdPhoneEditFragment injectAlternateIdPhoneEditFragment(
        AlternateIdPhoneEditFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCardAndAltIdFragment injectBrandCardAndAltIdFragment(
        BrandCardAndAltIdFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }
  }
}
