package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.repository.ElraLixRepository;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.checkout.di.CheckoutComponent;
import com.welvozo.squishedpea.checkout.view.CheckoutConfirmationFragment;
import com.welvozo.squishedpea.checkout.view.CheckoutPaymentFragment;
import com.welvozo.squishedpea.checkout.view.CheckoutSummaryFragment;
import com.welvozo.squishedpea.checkout.view.GiftCardFragment;
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource_Factory;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository_Factory;
import com.welvozo.squishedpea.payment.di.PaymentMethodsComponent;
import com.welvozo.squishedpea.payment.view.ApplySnapBenefitFragment;
import com.welvozo.squishedpea.payment.view.ApplySnapPinPadEntryFragment;
import com.welvozo.squishedpea.payment.view.PaymentAddNewBankAccountFragment;
import com.welvozo.squishedpea.payment.view.PaymentAddNewCardFragment;
import com.welvozo.squishedpea.payment.view.PaymentAddSnapEbtCard;
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment;
import com.welvozo.squishedpea.payment.view.PaymentMethodsFragment;
import com.welvozo.squishedpea.payment.view.PaymentSnapInformationFragment;
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel;
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel_Factory;
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel;
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the generated application graph. Each nested subcomponent keeps a reference to the
 * AppComponentImpl that created it and reads parent bindings only through AppComponentImpl's
 * static accessors.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Payment subcomponent. Its four provider fields are built once per instance in initialize(), so
   * every fragment injected by the same instance shares those providers.
   */
  public static final class PaymentMethodsComponentImpl implements PaymentMethodsComponent {
    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<PaymentAddNewCardViewModel> paymentAddNewCardViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl must be assigned before initialize() runs. Every parent accessor in
     * initialize() receives this field, and swapping the two lines would hand null to each of
     * them.
     */
    private PaymentMethodsComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(PaymentAddNewCardFragment fragment) {
      injectPaymentAddNewCardFragment(fragment);
    }

    @Override
    public void inject(PaymentAddNewBankAccountFragment fragment) {
      injectPaymentAddNewBankAccountFragment(fragment);
    }

    @Override
    public void inject(PaymentCardInformationFragment fragment) {
      injectPaymentCardInformationFragment(fragment);
    }

    @Override
    public void inject(PaymentAddSnapEbtCard fragment) {
      injectPaymentAddSnapEbtCard(fragment);
    }

    @Override
    public void inject(PaymentSnapInformationFragment fragment) {
      injectPaymentSnapInformationFragment(fragment);
    }

    @Override
    public void inject(ApplySnapBenefitFragment fragment) {
      injectApplySnapBenefitFragment(fragment);
    }

    @Override
    public void inject(ApplySnapPinPadEntryFragment fragment) {
      injectApplySnapPinPadEntryFragment(fragment);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The casts to raw Provider in the view model map are what need the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The order here follows dependencies. The repository provider reads
      // paymentMethodRemoteDataSourceProvider, and both view model providers read
      // paymentMethodRepositoryProvider. Moving an assignment above the one it reads would pass a
      // null field into the factory.
      this.paymentMethodRemoteDataSourceProvider =
          new PaymentMethodRemoteDataSource_Factory(
              AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.getRetrofitChaseServiceProvider(appComponentImpl));
      this.paymentMethodRepositoryProvider =
          PaymentMethodRepository_Factory.create(
              paymentMethodRemoteDataSourceProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.globalWebViewRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Both view model factories receive the same repository provider object, and both also take
      // the parent's user provider.
      this.paymentMethodViewModelProvider =
          new PaymentMethodViewModel_Factory(paymentMethodRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl));
      this.paymentAddNewCardViewModelProvider =
          new PaymentAddNewCardViewModel_Factory(paymentMethodRepositoryProvider, AppComponentImpl.getUserProvider(appComponentImpl), AppComponentImpl.getCartProvider(appComponentImpl));
    }

    /**
     * The returned instance is never used by the inject entry points, hence CanIgnoreReturnValue
     * on each of these helpers.
     */
    @CanIgnoreReturnValue
    private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
      // Every call builds a new DaggerViewModelFactory around a new map. The providers inside that
      // map are the same shared fields each time.
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentAddNewCardFragment injectPaymentAddNewCardFragment(
        PaymentAddNewCardFragment instance) {
      // The parent's remote config provider is queried again on each injection. The result is cast
      // to RemoteConfig because the accessor's provider type is wider.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentAddNewBankAccountFragment injectPaymentAddNewBankAccountFragment(
        PaymentAddNewBankAccountFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentCardInformationFragment injectPaymentCardInformationFragment(
        PaymentCardInformationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentAddSnapEbtCard injectPaymentAddSnapEbtCard(PaymentAddSnapEbtCard instance) {
      // The two assignments are independent of each other, so their order differs from
      // PaymentAddNewCardFragment without effect.
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentSnapInformationFragment injectPaymentSnapInformationFragment(
        PaymentSnapInformationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplySnapBenefitFragment injectApplySnapBenefitFragment(
        ApplySnapBenefitFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplySnapPinPadEntryFragment injectApplySnapPinPadEntryFragment(
        ApplySnapPinPadEntryFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * Only these four view model classes have providers in this map. Two come from the parent
     * component and two from this subcomponent.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity of 4 matches the four put calls. Each typed provider is cast to raw Provider
      // so that it fits the Provider<ViewModel> value type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainActivityViewModel.class, ((Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl))).put(UserViewModel.class, ((Provider) AppComponentImpl.getUserViewModelProvider(appComponentImpl))).put(PaymentMethodViewModel.class, ((Provider) paymentMethodViewModelProvider)).put(PaymentAddNewCardViewModel.class, ((Provider) paymentAddNewCardViewModelProvider)).build();
    }
  }

  /**
   * Checkout subcomponent. It declares its own payment and search provider fields, separate from
   * those in PaymentMethodsComponentImpl, so the two subcomponents do not share these provider
   * objects.
   */
  public static final class CheckoutComponentImpl implements CheckoutComponent {
    /**
     * A self-reference kept alongside appComponentImpl. It is fixed at construction and never
     * reassigned.
     */
    private final CheckoutComponentImpl checkoutComponentImpl = this;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    /**
     * These are separate from the fields of the same names in PaymentMethodsComponentImpl.
     * Checkout and payment screens therefore go through different provider instances.
     */
    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private final AppComponentImpl appComponentImpl;

    // Accessible entry point; the int argument is ignored.
    public CheckoutComponentImpl(AppComponentImpl impl, int i) {
      // Delegates to the private constructor, so the same assign-then-initialize order applies.
      this(impl);
    }

    /**
     * As in the payment subcomponent, appComponentImpl has to be set before initialize() reads it.
     */
    private CheckoutComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(CheckoutSummaryFragment fragment) {
      injectCheckoutSummaryFragment(fragment);
    }

    @Override
    public void inject(CheckoutPaymentFragment fragment) {
      injectCheckoutPaymentFragment(fragment);
    }

    @Override
    public void inject(CheckoutConfirmationFragment fragment) {
      injectCheckoutConfirmationFragment(fragment);
    }

    @Override
    public void inject(GiftCardFragment fragment) {
      injectGiftCardFragment(fragment);
    }

    /**
     * Like the payment version, this gives each caller a new factory built over a newly created
     * map.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
