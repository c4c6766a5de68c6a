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
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.customviews.di.FlyBuyComponent;
import com.welvozo.squishedpea.flybuy.view.FlyBuyDialogFragment;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository_Factory;
import com.welvozo.squishedpea.inappreview.di.InAppReviewComponent;
import com.welvozo.squishedpea.inappreview.view.InAppReviewFragment;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel_Factory;
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel;
import com.welvozo.squishedpea.onboarding.di.OnboardingComponent;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.onboarding.view.OnboardingFindStoreFragment;
import com.welvozo.squishedpea.onboarding.view.OnboardingFlowTestFragment;
import com.welvozo.squishedpea.onboarding.view.OnboardingLandingFragment;
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingFlowViewModel;
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingFlowViewModel_Factory;
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingViewModel;
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingViewModel_Factory;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository;
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel;
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LookupViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.ScanLoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel;
import com.welvozo.squishedpea.rewards.data.model.CharityDonationsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.RedeemOfferRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardDetailsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationRepository;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationsRepository;
import com.welvozo.squishedpea.rewards.data.repository.DonationHistoryRepository;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository;
import com.welvozo.squishedpea.rewards.data.repository.GasSavingsRepository;
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository;
import com.welvozo.squishedpea.rewards.data.repository.RedeemOfferRepository;
import com.welvozo.squishedpea.rewards.data.repository.RewardDetailsRepository;
import com.welvozo.squishedpea.rewards.di.RewardsComponent;
import com.welvozo.squishedpea.rewards.view.CharityDonationSuccessFragment;
import com.welvozo.squishedpea.rewards.view.ItemNotEligibleBottomSheetDialogFragment;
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
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.norlelin.data.repository.QuotientElevaateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the subcomponent implementations. Each one keeps a reference to the parent
 * AppComponentImpl, wires its own providers once, and gives fragments a DaggerViewModelFactory.
 * That factory can only build the view model classes listed in that subcomponent's map.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Subcomponent for FlyBuyDialogFragment. Its map exposes 18 view models: two from the parent
     * and the rest from this class's own provider fields.
     */
    public static final class FlyBuyComponentImpl implements FlyBuyComponent {
        private Provider<CartViewModel> cartViewModelProvider;
        private Provider<CitrusViewModel> citrusViewModelProvider;
        private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;
        private Provider<CouponListViewModel> couponListViewModelProvider;
        private Provider<EpsilonViewModel> epsilonViewModelProvider;
        private Provider<FlyBuyViewModel> flyBuyViewModelProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<ParentCouponViewModel> parentCouponViewModelProvider;
        private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;
        private Provider<ProductDetailViewModel> productDetailViewModelProvider;
        private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;
        private Provider<RewardsViewModel> rewardsViewModelProvider;
        private Provider<StorefrontViewModel> storefrontViewModelProvider;
        private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;
        private Provider<UserProfileViewModel> userProfileViewModelProvider;
        /**
         * Parent component. Every dependency not kept in a field here is fetched from it through
         * the static AppComponentImpl accessors.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * The fragment is returned only so calls can be chained. The public inject method discards
         * it.
         */
        @CanIgnoreReturnValue
        private FlyBuyDialogFragment injectFlyBuyDialogFragment(FlyBuyDialogFragment fragment) {
            // A new factory, and a new map inside it, is built on every injection. Two fragments
            // therefore never share a factory instance, though they do share the providers behind
            // it.
            fragment.viewModelFactory = daggerViewModelFactory();
            // The raw Provider returns Object, so the cast is needed. The value is read once,
            // here, and stored on the fragment.
            fragment.remoteConfig = (RemoteConfig) AppComponentImpl.remoteConfigProvider(appComponentImpl).get();
            return fragment;
        }

        /**
         * Maps each view model class to the provider that builds it. The capacity of 18 equals the
         * number of put calls below. Keep the two in step when adding or removing an entry.
         * Map.put replaces the value for a key that is already present, so a duplicate class would
         * silently shadow the earlier provider.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            MapBuilder builder = new MapBuilder<>(18);
            // MainActivityViewModel and UserViewModel come from the parent in every subcomponent's
            // map. Any factory can therefore resolve them.
            Provider provider = AppComponentImpl.mainActivityViewModelProvider(appComponentImpl);
            Map contributions = builder.contributions;
            contributions.put(MainActivityViewModel.class, provider);
            contributions.put(UserViewModel.class, AppComponentImpl.userViewModelProvider(appComponentImpl));
            contributions.put(HomeViewModel.class, homeViewModelProvider);
            contributions.put(CartViewModel.class, cartViewModelProvider);
            contributions.put(TimeSlotSelectorViewModel.class, timeSlotSelectorViewModelProvider);
            contributions.put(PastPurchasesViewModel.class, pastPurchasesViewModelProvider);
            contributions.put(CouponListViewModel.class, couponListViewModelProvider);
            contributions.put(ParentCouponViewModel.class, parentCouponViewModelProvider);
            contributions.put(ProductDetailViewModel.class, productDetailViewModelProvider);
            contributions.put(ProductSponsoredViewModel.class, productSponsoredViewModelProvider);
            contributions.put(RewardsViewModel.class, rewardsViewModelProvider);
            contributions.put(StorefrontViewModel.class, storefrontViewModelProvider);
            contributions.put(OrderStatusViewModel.class, AppComponentImpl.orderStatusViewModelProvider(appComponentImpl));
            contributions.put(CouponDetailsViewModel.class, couponDetailsViewModelProvider);
            contributions.put(EpsilonViewModel.class, epsilonViewModelProvider);
            contributions.put(CitrusViewModel.class, citrusViewModelProvider);
            contributions.put(UserProfileViewModel.class, userProfileViewModelProvider);
            contributions.put(FlyBuyViewModel.class, flyBuyViewModelProvider);
            return builder.build();
        }

        @Override
        public void inject(FlyBuyDialogFragment fragment) {
            injectFlyBuyDialogFragment(fragment);
        }
    }

    /**
     * Subcomponent for InAppReviewFragment. It builds its own repository and view model providers
     * on top of the parent's shared preferences and remote config.
     */
    public static final class InAppReviewComponentImpl implements InAppReviewComponent {
        private Provider<InAppReviewRepository> inAppReviewRepositoryProvider;
        private Provider<InAppReviewViewModel> inAppReviewViewModelProvider;
        private final InAppReviewComponentImpl inAppReviewComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The int argument is never read. This overload only forwards the parent to the private
         * constructor.
         */
        public InAppReviewComponentImpl(AppComponentImpl impl, int i) {
            this(impl);
        }

        /**
         * initialize() runs before the constructor returns. The provider fields are therefore set
         * before any inject call can reach mapOfClassOfAndProviderOfViewModel.
         */
        private InAppReviewComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Order matters here. factory1 must exist before the view model factory is built, because
         * it is passed in as the view model's repository provider.
         */
        private void initialize() {
            Provider provider = AppComponentImpl.liveSharedPreferencesProvider(appComponentImpl);
            DispatcherModule_ProvidesIoDispatcherFactory factory = DispatcherModule_ProvidesIoDispatcherFactory.create();
            // The repository receives the parent's LiveSharedPreferences provider and the
            // dispatcher from DispatcherModule_ProvidesIoDispatcherFactory.
            InAppReviewRepository_Factory factory1 = new InAppReviewRepository_Factory(provider, factory);
            inAppReviewRepositoryProvider = factory1;
            Provider provider1 = AppComponentImpl.remoteConfigProvider(appComponentImpl);
            Provider provider2 = AppComponentImpl.liveSharedPreferencesProvider(appComponentImpl);
            // The arguments are raw Providers and are matched by position. Swapping two of them
            // still compiles but hands the view model the wrong dependency.
            inAppReviewViewModelProvider = new InAppReviewViewModel_Factory(factory1, provider1, provider2);
        }

        @CanIgnoreReturnValue
        private InAppReviewFragment injectInAppReviewFragment(InAppReviewFragment fragment) {
            // Only the view model factory is set on this fragment. Everything else it needs must
            // come through the view models.
            fragment.viewModelFactory = daggerViewModelFactory();
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The capacity of 3 equals the three entries put below.
            MapBuilder builder = new MapBuilder<>(3);
            Provider provider = AppComponentImpl.mainActivityViewModelProvider(appComponentImpl);
            Map contributions = builder.contributions;
            contributions.put(MainActivityViewModel.class, provider);
            contributions.put(UserViewModel.class, AppComponentImpl.userViewModelProvider(appComponentImpl));
            contributions.put(InAppReviewViewModel.class, inAppReviewViewModelProvider);
            return builder.build();
        }

        @Override
        public void inject(InAppReviewFragment fragment) {
            injectInAppReviewFragment(fragment);
        }
    }

    /**
     * Subcomponent for the onboarding fragments. Two of them get a view model factory.
     * OnboardingFindStoreFragment only gets SharedPreferences.
     */
    public static final class OnboardingComponentImpl implements OnboardingComponent {
        private Provider<OnboardingFlowViewModel> onboardingFlowViewModelProvider;
        private Provider<OnboardingLandingViewModel> onboardingLandingViewModelProvider;
        private final OnboardingComponentImpl onboardingComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The int argument is never read. This overload only forwards the parent to the private
         * constructor.
         */
        public OnboardingComponentImpl(AppComponentImpl impl, int i) {
            this(impl);
        }

        @Override
        public void inject(OnboardingFlowTestFragment fragment) {
            injectOnboardingFlowTestFragment(fragment);
        }

        /**
         * Providers are wired before the constructor returns, so inject can be called right after
         * construction.
         */
        private OnboardingComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        @Override
        public void inject(OnboardingLandingFragment fragment) {
            injectOnboardingLandingFragment(fragment);
        }

        @Override
        public void inject(OnboardingFindStoreFragment fragment) {
            injectOnboardingFindStoreFragment(fragment);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Both view model providers are built from the parent's onboarding providers. Each
         * accessor call is made separately for each factory.
         */
        private void initialize() {
            Provider provider = AppComponentImpl.onboardingUtilProvider(appComponentImpl);
            Provider provider1 = AppComponentImpl.onboardingDependencyProvider(appComponentImpl);
            Provider provider2 = AppComponentImpl.onboardingFlowDependencyProvider(appComponentImpl);
            // The order is util, dependency, flow dependency. The providers are raw, so a swap
            // here would compile and fail only when the view model is built.
            onboardingFlowViewModelProvider = new OnboardingFlowViewModel_Factory(provider, provider1, provider2);
            Provider provider3 = AppComponentImpl.onboardingDependencyProvider(appComponentImpl);
            Provider provider4 = AppComponentImpl.onboardingUtilProvider(appComponentImpl);
            // The order here is dependency first, then util. This is the reverse of the flow view
            // model above.
            onboardingLandingViewModelProvider = new OnboardingLandingViewModel_Factory(provider3, provider4);
        }

        @CanIgnoreReturnValue
        private OnboardingFindStoreFragment injectOnboardingFindStoreFragment(OnboardingFindStoreFragment fragment) {
            // This fragment receives no view model factory, so it cannot obtain view models
            // through this component's map.
            fragment.sharedPreferences = (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponentImpl).get();
            return fragment;
        }

        @CanIgnoreReturnValue
        private OnboardingFlowTestFragment injectOnboardingFlowTestFragment(OnboardingFlowTestFragment fragment) {
            fragment.viewModelFactory = daggerViewModelFactory();
            return fragment;
        }

        @CanIgnoreReturnValue
        private OnboardingLandingFragment injectOnboardingLandingFragment(OnboardingLandingFragment fragment) {
            fragment.viewModelFactory = daggerViewModelFactory();
            // The cast is needed because the raw provider's get() returns Object. The value is
            // fetched once per injection.
            fragment.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.liveSharedPreferencesProvider(appComponentImpl).get();
            RemoteConfig config = (RemoteConfig) AppComponentImpl.remoteConfigProvider(appComponentImpl).get();
            OnboardingUtil util = (OnboardingUtil) AppComponentImpl.onboardingUtilProvider(appComponentImpl).get();
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The capacity of 4 equals the four entries put below.
            MapBuilder builder = new MapBuilder<>(4);
            Provider provider = AppComponentImpl.mainActivityViewModelProvider(appComponentImpl);
            Map contributions = builder.contributions;
            contributions.put(MainActivityViewModel.class, provider);
            contributions.put(UserViewModel.class, AppComponentImpl.userViewModelProvider(appComponentImpl));
            contributions.put(OnboardingFlowViewModel.class, onboardingFlowViewModelProvider);
            contributions.put(OnboardingLandingViewModel.class, onboardingLandingViewModelProvider);
            return builder.build();
        }
    }

    /**
     * Subcomponent for the rewards fragments. It declares providers for data sources, repositories
     * and view models across the rewards, registration, coupon, ad and review areas. All of them
     * are assigned during initialize().
     */
    public static final class RewardsComponentImpl implements RewardsComponent {
        private Provider<BonusOfferDetailsViewModel> bonusOfferDetailsViewModelProvider;
        private Provider<CharityDonationDataSource> charityDonationDataSourceProvider;
        private Provider<CharityDonationRepository> charityDonationRepositoryProvider;
        private Provider<CharityDonationViewModel> charityDonationViewModelProvider;
        private Provider<CharityDonationsRemoteDataSource> charityDonationsRemoteDataSourceProvider;
        private Provider<CharityDonationsRepository> charityDonationsRepositoryProvider;
        private Provider<CharityDonationsViewModel> charityDonationsViewModelProvider;
        private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;
        private Provider<ElraLixRepository> elraLixRepositoryProvider;
        private Provider<ClippedCouponsViewModel> clippedCouponsViewModelProvider;
        private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;
        private Provider<CreateAccountRemoteDataSource> createAccountRemoteDataSourceProvider;
        private Provider<CreateAccountRepository> createAccountRepositoryProvider;
        private Provider<CreateAccountViewModel> createAccountViewModelProvider;
        private Provider<DonationHistoryRemoteDataSource> donationHistoryRemoteDataSourceProvider;
        private Provider<DonationHistoryRepository> donationHistoryRepositoryProvider;
        private Provider<DonationHistoryViewModel> donationHistoryViewModelProvider;
        private Provider<EarnMorePointsRemoteDataSource> earnMorePointsRemoteDataSourceProvider;
        private Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;
        private Provider<EnableBiometricViewModel> enableBiometricViewModelProvider;
        private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;
        private Provider<EpsilonRepository> epsilonRepositoryProvider;
        private Provider<EpsilonViewModel> epsilonViewModelProvider;
        private Provider<GasSavingsRemoteDataSource> gasSavingsRemoteDataSourceProvider;
        private Provider<GasSavingsRepository> gasSavingsRepositoryProvider;
        private Provider<GasSavingsViewModel> gasSavingsViewModelProvider;
        private Provider<GroceryDollarsViewModel> groceryDollarsViewModelProvider;
        private Provider<InAppReviewRepository> inAppReviewRepositoryProvider;
        private Provider<InAppReviewViewModel> inAppReviewViewModelProvider;
        private Provider<LegacyRewardsViewModel> legacyRewardsViewModelProvider;
        private Provider<LookupViewModel> lookupViewModelProvider;
        private Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;
        private Provider<LoyaltyCardViewModel> loyaltyCardViewModelProvider;
        private Provider<LoyaltyOfferTypesRepository> loyaltyOfferTypesRepositoryProvider;
        private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;
        private Provider<RedeemOfferRemoteDataSource> redeemOfferRemoteDataSourceProvider;
        private Provider<RedeemOfferRepository> redeemOfferRepositoryProvider;
        private Provider<RewardDetailsRemoteDataSource> rewardDetailsRemoteDataSourceProvider;
        private Provider<RewardDetailsRepository> rewardDetailsRepositoryProvider;
        private Provider<RewardDetailsViewModel> rewardDetailsViewModelProvider;
        private Provider<RewardLandingViewModel> rewardLandingViewModelProvider;
        private Provider<RewardsCardViewModel> rewardsCardViewModelProvider;
        private Provider<RewardsViewModel> rewardsViewModelProvider;
        private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;
        private Provider<SaveRepository> saveRepositoryProvider;
        private Provider<ScanLoyaltyCardViewModel> scanLoyaltyCardViewModelProvider;
        private Provider<SpecialOfferDetailsViewModel> specialOfferDetailsViewModelProvider;
        private Provider<SpecialOffersRemoteDataSource> specialOffersRemoteDataSourceProvider;
        private Provider<SpecialOffersViewModel> specialOffersViewModelProvider;
        private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;
        private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;
        private final RewardsComponentImpl rewardsComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The int argument is never read. This overload only forwards the parent to the private
         * constructor.
         */
        public RewardsComponentImpl(AppComponentImpl impl, int i) {
            this(impl);
        }

        /**
         * No field is set on this fragment, so calling inject with it has no effect on the
         * fragment.
         */
        @Override
        public void inject(CharityDonationSuccessFragment fragment) {}

        /**
         * initialize() runs here so the provider fields are set before the component is used.
         */
        private RewardsComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        /**
         * No field is set on this fragment, so calling inject with it has no effect on the
         * fragment.
         */
        @Override
        public void inject(ItemNotEligibleBottomSheetDialogFragment fragment) {}
    }
}
