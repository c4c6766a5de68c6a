package com.welvozo.squishedpea.application;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.repository.ElraLixRepository;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource;
import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository;
import com.welvozo.squishedpea.cart.di.SavingsDialogComponent;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.cart.viewmodel.SavingsViewModel;
import com.welvozo.squishedpea.cart.viewmodel.SubstitutionSelectionViewModel;
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.login.di.LoginComponent;
import com.welvozo.squishedpea.login.view.ForgotPasswordFragment;
import com.welvozo.squishedpea.login.view.LoginFragment;
import com.welvozo.squishedpea.login.view.ResetCredentialsFragment;
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel;
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.ForgotPasswordViewModel;
import com.welvozo.squishedpea.login.viewmodel.ForgotPasswordViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.LoginViewModel;
import com.welvozo.squishedpea.login.viewmodel.LoginViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.ResetCredentialsViewModel;
import com.welvozo.squishedpea.login.viewmodel.ResetCredentialsViewModel_Factory;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.registration.di.RegistrationComponent;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository;
import com.welvozo.squishedpea.registration.view.ScanLoyaltyCardFragment;
import com.welvozo.squishedpea.registration.view.VerifyEmailFragment;
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel;
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LookupViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.ScanLoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the component implementations for the login, registration and savings-dialog scopes. Each
 * keeps a reference to AppComponentImpl and reaches app-level bindings only through its static
 * accessors, so these objects rely on that instance for their whole lifetime.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Supplies view models and fields for the three login-area fragments. Its four view-model
   * providers are built once per component instance and shared by every fragment it injects.
   */
  public static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BiometricViewModel> biometricViewModelProvider;

    private Provider<ResetCredentialsViewModel> resetCredentialsViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only distinguishes this entry point from the private constructor.
    public LoginComponentImpl(AppComponentImpl impl, int i) {

      this(impl);

    }

    /**
     * The parent must be stored before initialize runs, because every provider built there reads
     * its dependencies from appComponentImpl; swapping these two lines would pass null to the
     * static accessors.
     */
    private LoginComponentImpl(AppComponentImpl appComponentImplParam) {

      this.appComponentImpl = appComponentImplParam;

      initialize();

    }

    /**
     * loginRepositoryProviderOf feeds three factories here, so a change to that binding affects
     * the login, reset-credentials and forgot-password view models together.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.loginViewModelProvider = new LoginViewModel_Factory(AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.getCartRepositoryProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.loginSharedDependencyProvider(appComponentImpl));

      this.biometricViewModelProvider = new BiometricViewModel_Factory(AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.getAuthUtilityProvider(appComponentImpl));

      this.resetCredentialsViewModelProvider = new ResetCredentialsViewModel_Factory(AppComponentImpl.loginRepositoryProviderOf(appComponentImpl));

      this.forgotPasswordViewModelProvider = new ForgotPasswordViewModel_Factory(AppComponentImpl.loginSharedDependencyProvider(appComponentImpl), AppComponentImpl.loginRepositoryProviderOf(appComponentImpl));

    }

    /**
     * Each inject entry point only delegates; the private helpers return the instance so calls can
     * be chained, and the result is dropped here.
     */
    @Override
    public void inject(LoginFragment fragment) {

      injectLoginFragment(fragment);

    }

    @Override
    public void inject(ResetCredentialsFragment fragment) {

      injectResetCredentialsFragment(fragment);

    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {

      injectForgotPasswordFragment(fragment);

    }

    /**
     * remoteConfig is read from the app provider on each injection rather than held by this
     * component.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {


      instance.viewModelFactory = daggerViewModelFactory();

      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();

      return instance;

    }

    @CanIgnoreReturnValue
    private ResetCredentialsFragment injectResetCredentialsFragment(ResetCredentialsFragment instance) {


      instance.viewModelFactory = daggerViewModelFactory();

      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();

      return instance;

    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {


      instance.viewModelFactory = daggerViewModelFactory();

      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();

      return instance;

    }

    /**
     * A new factory and map are built on every call, but the providers inside are this component's
     * fields, so two fragments get distinct factories backed by the same providers.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {

      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());

    }

    /**
     * Lookups go by exact view-model class, so a view model not listed here cannot be created
     * through this factory. Keep the initial size in step with the number of put calls. The raw
     * Provider casts are needed because Provider<LoginViewModel> is not a Provider<ViewModel>
     * under Java's invariant generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> 
            mapOfClassOfAndProviderOfViewModel() {

      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BiometricViewModel.class, (Provider) biometricViewModelProvider).put(ResetCredentialsViewModel.class, (Provider) resetCredentialsViewModelProvider).put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider).build();

    }

  }

  /**
   * Supplies view models for the registration screens; its map exposes nine of them, the two
   * app-level ones plus seven of its own.
   */
  public static final class RegistrationComponentImpl implements RegistrationComponent {
    private Provider<EnableBiometricViewModel> enableBiometricViewModelProvider;

    private Provider<ScanLoyaltyCardViewModel> scanLoyaltyCardViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<LoyaltyCardViewModel> loyaltyCardViewModelProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    private Provider<LookupViewModel> lookupViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private ScanLoyaltyCardFragment injectScanLoyaltyCardFragment(ScanLoyaltyCardFragment instance) {


      // The application, repository and preferences are resolved here but not stored on the fragment.
      Application application = (Application) AppComponentImpl.applicationProvider(appComponentImpl).get();

      loyaltyCardRepository();

      // The barcode comes from a direct call on the app module, not through a stored provider, so
      // each injection calls the module method again.
      instance.barcode = AppModule_GetBarcodeFactory.getBarcode(AppComponentImpl.appModule(appComponentImpl));

      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();

      instance.viewModelFactory = daggerViewModelFactory();

      return instance;

    }

    @CanIgnoreReturnValue
    private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {


      instance.viewModelFactory = daggerViewModelFactory();

      // This fragment gets preferences as a field, while its view models still come only through
      // the factory.
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl).get();

      return instance;

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> 
            mapOfClassOfAndProviderOfViewModel() {

      // As in the login scope, MainActivityViewModel and UserViewModel are taken from the app
      // component, so both scopes' factories share those two providers; the size of 9 matches the
      // nine entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(EnableBiometricViewModel.class, (Provider) enableBiometricViewModelProvider).put(ScanLoyaltyCardViewModel.class, (Provider) scanLoyaltyCardViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(LoyaltyCardViewModel.class, (Provider) loyaltyCardViewModelProvider).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(VerifyEmailViewModel.class, (Provider) verifyEmailViewModelProvider).put(LookupViewModel.class, (Provider) lookupViewModelProvider).build();

    }

    /**
     * Builds a new repository on every call with no caching; each one pairs the remote data source
     * from the app component with the IO dispatcher for its background work.
     */
    private LoyaltyCardRepository loyaltyCardRepository() {

      return new LoyaltyCardRepository((LoyaltyCardRemoteDataSource) AppComponentImpl.loyaltyCardRemoteDataSourceProviderOf(appComponentImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

    }

  }

  /**
   * Scope for the savings dialog; it declares providers spanning cart, checkout, coupons, time
   * slots, sponsored products and ads, and hands out view models through the same per-call factory
   * pattern as the login scope.
   */
  public static final class SavingsDialogComponentImpl implements SavingsDialogComponent {
    private final SavingsDialogComponentImpl savingsDialogComponentImpl = this;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<SavingsRemoteDataSource> savingsRemoteDataSourceProvider;

    private Provider<SavingsRepository> savingsRepositoryProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<SavingsViewModel> savingsViewModelProvider;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SubstitutionSelectionViewModel> substitutionSelectionViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only distinguishes this entry point from the private constructor.
    public SavingsDialogComponentImpl(AppComponentImpl impl, int i) {

      this(impl);

    }

    /**
     * Same ordering rule as the login scope: appComponentImpl has to be assigned before
     * initialize, which builds the providers from it.
     */
    private SavingsDialogComponentImpl(AppComponentImpl appComponentImplParam) {

      this.appComponentImpl = appComponentImplParam;

      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {

      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());

    }

  }
}
