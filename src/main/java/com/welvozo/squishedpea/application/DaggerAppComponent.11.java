package com.welvozo.squishedpea.application;

import androidx.lifecycle.ViewModel;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.repository.ElraLixRepository;
import com.elralix.viewmodel.CitrusViewModel;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel;
import com.welvozo.squishedpea.legacyrewards.view.LegacyRewardConfirmationFragment;
import com.welvozo.squishedpea.legacyrewards.view.LegacyRewardsFragment;
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel;
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LookupViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.ScanLoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel;
import com.welvozo.squishedpea.rewards.di.RewardsComponent;
import com.welvozo.squishedpea.rewards.view.BonusOfferDetailsFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationsForLessPointsFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationsFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationsRedeemSuccessFragment;
import com.welvozo.squishedpea.rewards.view.DonationHistoryFragment;
import com.welvozo.squishedpea.rewards.view.GasSavingsDetailsBottomSheetDialogFragment;
import com.welvozo.squishedpea.rewards.view.GasSavingsForLessPointsFragment;
import com.welvozo.squishedpea.rewards.view.GasSavingsFragment;
import com.welvozo.squishedpea.rewards.view.GasSavingsRedeemSuccessFragment;
import com.welvozo.squishedpea.rewards.view.GroceryDollarForLessPointsFragment;
import com.welvozo.squishedpea.rewards.view.GroceryDollarsFragment;
import com.welvozo.squishedpea.rewards.view.GroceryDollarsRedeemSuccessFragment;
import com.welvozo.squishedpea.rewards.view.MyRewardsFragment;
import com.welvozo.squishedpea.rewards.view.RewardDetailsFragment;
import com.welvozo.squishedpea.rewards.view.RewardsCardFragment;
import com.welvozo.squishedpea.rewards.view.RewardsExpirationFragment;
import com.welvozo.squishedpea.rewards.view.RewardsFragment;
import com.welvozo.squishedpea.rewards.view.RewardsHowItWorkDialog;
import com.welvozo.squishedpea.rewards.view.RewardsUnauthenticatedFragment;
import com.welvozo.squishedpea.rewards.view.SavingsHistoryFragment;
import com.welvozo.squishedpea.rewards.view.ShopAndEarnHowItWorksDialog;
import com.welvozo.squishedpea.rewards.view.SpecialOfferDetailsFragment;
import com.welvozo.squishedpea.rewards.view.SpecialOfferFragment;
import com.welvozo.squishedpea.rewards.view.ViewAllBonusOffersFragment;
import com.welvozo.squishedpea.rewards.view.adapter.DonationHistoryAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.ExpiringRewardsAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.SavingsHistoryAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.SpecialOfferProductAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.SpecialOffersAdapter;
import com.welvozo.squishedpea.rewards.viewmodel.BonusOfferDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.GasSavingsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.GroceryDollarsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardLandingViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsCardViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOfferDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource;
import com.welvozo.squishedpea.shop.di.ShopComponent;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the component implementations for the rewards and shop features. Each nested class
 * implements one subcomponent interface and wires fragments and view models from its provider
 * fields.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Implementation of RewardsComponent. It fills injected fields on rewards and legacy-rewards
   * fragments and dialogs. It also builds a class-to-provider map holding its own view models plus
   * three taken from the parent component.
   */
  public static final class RewardsComponentImpl implements RewardsComponent {
    /**
     * Parent component. It is used for bindings this class does not hold itself: site config,
     * remote config, and the MainActivity, User and OrderStatus view model providers.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * These view model provider fields are the values placed in the class-to-provider map below. A
     * view model with a field here but no map entry cannot be looked up by its class.
     */
    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<RewardsCardViewModel> rewardsCardViewModelProvider;

    private Provider<BonusOfferDetailsViewModel> bonusOfferDetailsViewModelProvider;

    private Provider<GasSavingsViewModel> gasSavingsViewModelProvider;

    private Provider<LegacyRewardsViewModel> legacyRewardsViewModelProvider;

    private Provider<GroceryDollarsViewModel> groceryDollarsViewModelProvider;

    private Provider<CharityDonationsViewModel> charityDonationsViewModelProvider;

    private Provider<EnableBiometricViewModel> enableBiometricViewModelProvider;

    private Provider<ScanLoyaltyCardViewModel> scanLoyaltyCardViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<LoyaltyCardViewModel> loyaltyCardViewModelProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    private Provider<LookupViewModel> lookupViewModelProvider;

    private Provider<InAppReviewViewModel> inAppReviewViewModelProvider;

    private Provider<RewardLandingViewModel> rewardLandingViewModelProvider;

    private Provider<RewardDetailsViewModel> rewardDetailsViewModelProvider;

    private Provider<CharityDonationViewModel> charityDonationViewModelProvider;

    private Provider<DonationHistoryViewModel> donationHistoryViewModelProvider;

    private Provider<SpecialOffersViewModel> specialOffersViewModelProvider;

    private Provider<SpecialOfferDetailsViewModel> specialOfferDetailsViewModelProvider;

    private Provider<ClippedCouponsViewModel> clippedCouponsViewModelProvider;

    /**
     * The return value can be ignored because the fields are set on the passed instance itself;
     * the same holds for every inject method in this class. The target fields are assigned from
     * another package, so they have to stay public.
     */
    @CanIgnoreReturnValue
    private BonusOfferDetailsFragment injectBonusOfferDetailsFragment(
        BonusOfferDetailsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The cast narrows what the parent's provider returns. If that binding ever yields another
      // type, injection fails here with ClassCastException rather than later inside the fragment.
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      RemoteConfig remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.bonusOfferDetailsAdapter = bonusOfferDetailsQualifyingAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private CharityDonationFragment injectCharityDonationFragment(
        CharityDonationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private CharityDonationsForLessPointsFragment injectCharityDonationsForLessPointsFragment(
        CharityDonationsForLessPointsFragment instance) {
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CharityDonationsFragment injectCharityDonationsFragment(
        CharityDonationsFragment instance) {
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private CharityDonationsRedeemSuccessFragment injectCharityDonationsRedeemSuccessFragment(
        CharityDonationsRedeemSuccessFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DonationHistoryFragment injectDonationHistoryFragment(
        DonationHistoryFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // A new adapter is constructed on every injection, so two fragment instances never share one
      // adapter.
      instance.donationHistoryAdapter = new DonationHistoryAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private GasSavingsDetailsBottomSheetDialogFragment injectGasSavingsDetailsBottomSheetDialogFragment(
        GasSavingsDetailsBottomSheetDialogFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GasSavingsForLessPointsFragment injectGasSavingsForLessPointsFragment(
        GasSavingsForLessPointsFragment instance) {
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GasSavingsFragment injectGasSavingsFragment(GasSavingsFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private GasSavingsRedeemSuccessFragment injectGasSavingsRedeemSuccessFragment(
        GasSavingsRedeemSuccessFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GroceryDollarForLessPointsFragment injectGroceryDollarForLessPointsFragment(
        GroceryDollarForLessPointsFragment instance) {
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GroceryDollarsFragment injectGroceryDollarsFragment(GroceryDollarsFragment instance)
    {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GroceryDollarsRedeemSuccessFragment injectGroceryDollarsRedeemSuccessFragment(
        GroceryDollarsRedeemSuccessFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private LegacyRewardConfirmationFragment injectLegacyRewardConfirmationFragment(
        LegacyRewardConfirmationFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private LegacyRewardsFragment injectLegacyRewardsFragment(LegacyRewardsFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private MyRewardsFragment injectMyRewardsFragment(MyRewardsFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardDetailsFragment injectRewardDetailsFragment(RewardDetailsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsCardFragment injectRewardsCardFragment(RewardsCardFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsExpirationFragment injectRewardsExpirationFragment(
        RewardsExpirationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      // Fresh adapter per injection, as with the donation history adapter.
      instance.expiringRewardsAdapter = new ExpiringRewardsAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsHowItWorkDialog injectRewardsHowItWorkDialog(RewardsHowItWorkDialog instance)
    {
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsUnauthenticatedFragment injectRewardsUnauthenticatedFragment(
        RewardsUnauthenticatedFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      SiteConfig siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private SavingsHistoryFragment injectSavingsHistoryFragment(SavingsHistoryFragment instance) {
      // Fresh adapter per injection; it is not shared with any other fragment instance.
      instance.savingsAdapter = new SavingsHistoryAdapter();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private ShopAndEarnHowItWorksDialog injectShopAndEarnHowItWorksDialog(
        ShopAndEarnHowItWorksDialog instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private SpecialOfferDetailsFragment injectSpecialOfferDetailsFragment(
        SpecialOfferDetailsFragment instance) {
      RemoteConfig remoteConfig = (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get();
      SiteConfig siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      // Built through specialOfferProductAdapter(), which passes remote config into the
      // constructor and returns a new adapter on each call.
      instance.specialOfferProductAdapter = specialOfferProductAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private SpecialOfferFragment injectSpecialOfferFragment(SpecialOfferFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Fresh adapter per injection, not shared across fragment instances.
      instance.specialOffersAdapter = new SpecialOffersAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewAllBonusOffersFragment injectViewAllBonusOffersFragment(
        ViewAllBonusOffersFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.getSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * Map from ViewModel class to the provider that creates it. Lookup is by exact Class key, so a
     * subclass is not found through its base class entry.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 25 given to newMapBuilder is the expected size and matches the 25 put calls: 2 from
      // the parent, 9 of this component's, 1 more from the parent, then 13 more of this
      // component's. Change it when an entry is added or removed. Java generics are invariant, so
      // a Provider<RewardsViewModel> is not a Provider<ViewModel>, and each provider is passed
      // through the raw Provider type. That cast removes compile-time checking, so each key class
      // must be paired with the provider of that same class by hand.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(25).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.getUserViewModelProvider(appComponentImpl)).put(RewardsViewModel.class, (Provider) rewardsViewModelProvider).put(RewardsCardViewModel.class, (Provider) rewardsCardViewModelProvider).put(BonusOfferDetailsViewModel.class, (Provider) bonusOfferDetailsViewModelProvider).put(GasSavingsViewModel.class, (Provider) gasSavingsViewModelProvider).put(LegacyRewardsViewModel.class, (Provider) legacyRewardsViewModelProvider).put(GroceryDollarsViewModel.class, (Provider) groceryDollarsViewModelProvider).put(CharityDonationsViewModel.class, (Provider) charityDonationsViewModelProvider).put(InAppReviewViewModel.class, (Provider) inAppReviewViewModelProvider).put(RewardLandingViewModel.class, (Provider) rewardLandingViewModelProvider).put(OrderStatusViewModel.class, (Provider) AppComponentImpl.getOrderStatusViewModelProvider(appComponentImpl)).put(RewardDetailsViewModel.class, (Provider) rewardDetailsViewModelProvider).put(CharityDonationViewModel.class, (Provider) charityDonationViewModelProvider).put(DonationHistoryViewModel.class, (Provider) donationHistoryViewModelProvider).put(SpecialOffersViewModel.class, (Provider) specialOffersViewModelProvider).put(SpecialOfferDetailsViewModel.class, (Provider) specialOfferDetailsViewModelProvider).put(ClippedCouponsViewModel.class, (Provider) clippedCouponsViewModelProvider).put(EnableBiometricViewModel.class, (Provider) enableBiometricViewModelProvider).put(ScanLoyaltyCardViewModel.class, (Provider) scanLoyaltyCardViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(LoyaltyCardViewModel.class, (Provider) loyaltyCardViewModelProvider).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(VerifyEmailViewModel.class, (Provider) verifyEmailViewModelProvider).put(LookupViewModel.class, (Provider) lookupViewModelProvider).build();
    }

    /**
     * Returns a new adapter on every call, built with the remote config read from the parent at
     * that moment.
     */
    private SpecialOfferProductAdapter specialOfferProductAdapter() {
      return new SpecialOfferProductAdapter((RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get());
    }
  }

  /**
   * Implementation of ShopComponent. It holds providers for past purchases, coupons, product
   * listing and detail, cart, ads and Epsilon bindings. Repositories, their data sources and the
   * view models that sit above them are kept side by side in this one component.
   */
  public static final class ShopComponentImpl implements ShopComponent {
    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<BottomSheetLocalDataSource> bottomSheetLocalDataSourceProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    /**
     * This EpsilonViewModel provider is a separate field from the one in RewardsComponentImpl.
     * Each component resolves that view model through its own provider, so changing one does not
     * change the other.
     */
    private Provider<EpsilonViewModel> epsilonViewModelProvider;
  }
}
