package com.welvozo.squishedpea.application;

import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.datasource.ElraLixRemoteDataSource_Factory;
import com.elralix.repository.ElraLixRepository;
import com.elralix.repository.ElraLixRepository_Factory;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource_Factory;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.repo.EpsilonRepository_Factory;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.ixsavio.viewmodel.EpsilonViewModel_Factory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository_Factory;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel_Factory;
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel;
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel_Factory;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource_Factory;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository_Factory;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository_Factory;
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
import com.welvozo.squishedpea.rewards.data.model.CharityDonationsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.CharityDonationsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.model.RedeemOfferRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.RedeemOfferRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardDetailsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardDetailsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationRepository;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationsRepository;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationsRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.DonationHistoryRepository;
import com.welvozo.squishedpea.rewards.data.repository.DonationHistoryRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.GasSavingsRepository;
import com.welvozo.squishedpea.rewards.data.repository.GasSavingsRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository;
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.RedeemOfferRepository;
import com.welvozo.squishedpea.rewards.data.repository.RedeemOfferRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.RewardDetailsRepository;
import com.welvozo.squishedpea.rewards.data.repository.RewardDetailsRepository_Factory;
import com.welvozo.squishedpea.rewards.di.RewardsComponent;
import com.welvozo.squishedpea.rewards.viewmodel.BonusOfferDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.BonusOfferDetailsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.GasSavingsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.GasSavingsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.GroceryDollarsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.GroceryDollarsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardDetailsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardLandingViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardLandingViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsCardViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsCardViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOfferDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOfferDetailsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository_Factory;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper_Factory;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel_Factory;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.norlelin.data.repository.QuotientElevaateRepository_Factory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Outer holder for the component implementations; the rewards wiring below is a static nested
 * class, so it holds no hidden reference to an outer instance.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  // Wires up the rewards, save, registration and related view models and repositories.
  public static final class RewardsComponentImpl implements RewardsComponent {
    /**
     * Parent graph. Every AppComponentImpl.xxxProvider(appComponentImpl) call below reads a shared
     * dependency from it, so it must be set before initialize() runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each field holds a factory, not a built object. No caching provider wraps them here, so
     * every get() builds a new instance along with fresh instances of its own dependencies.
     */
    private Provider<EarnMorePointsRemoteDataSource> earnMorePointsRemoteDataSourceProvider;

    private Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<RewardsCardViewModel> rewardsCardViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    /**
     * Shared by the bonus offer details, special offer details and clipped coupons view models.
     * They share the factory, not one repository instance.
     */
    private Provider<SaveRepository> saveRepositoryProvider;

    /**
     * Used by both offer-details view models, alongside elraLixRepositoryProvider.
     */
    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<BonusOfferDetailsViewModel> bonusOfferDetailsViewModelProvider;

    private Provider<GasSavingsRemoteDataSource> gasSavingsRemoteDataSourceProvider;

    private Provider<GasSavingsRepository> gasSavingsRepositoryProvider;

    private Provider<GasSavingsViewModel> gasSavingsViewModelProvider;

    private Provider<LegacyRewardsViewModel> legacyRewardsViewModelProvider;

    private Provider<RedeemOfferRemoteDataSource> redeemOfferRemoteDataSourceProvider;

    private Provider<RedeemOfferRepository> redeemOfferRepositoryProvider;

    private Provider<GroceryDollarsViewModel> groceryDollarsViewModelProvider;

    private Provider<CharityDonationsRemoteDataSource> charityDonationsRemoteDataSourceProvider;

    private Provider<CharityDonationsRepository> charityDonationsRepositoryProvider;

    private Provider<CharityDonationsViewModel> charityDonationsViewModelProvider;

    /**
     * Backed only by shared preferences and the IO dispatcher, with no remote source.
     */
    private Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

    private Provider<InAppReviewViewModel> inAppReviewViewModelProvider;

    private Provider<CreateAccountRemoteDataSource> createAccountRemoteDataSourceProvider;

    /**
     * Used by five view models: reward landing, create account, loyalty card, verify email and
     * lookup.
     */
    private Provider<CreateAccountRepository> createAccountRepositoryProvider;

    private Provider<RewardLandingViewModel> rewardLandingViewModelProvider;

    private Provider<RewardDetailsRemoteDataSource> rewardDetailsRemoteDataSourceProvider;

    private Provider<RewardDetailsRepository> rewardDetailsRepositoryProvider;

    private Provider<RewardDetailsViewModel> rewardDetailsViewModelProvider;

    private Provider<CharityDonationDataSource> charityDonationDataSourceProvider;

    private Provider<CharityDonationRepository> charityDonationRepositoryProvider;

    private Provider<CharityDonationViewModel> charityDonationViewModelProvider;

    private Provider<DonationHistoryRemoteDataSource> donationHistoryRemoteDataSourceProvider;

    private Provider<DonationHistoryRepository> donationHistoryRepositoryProvider;

    private Provider<DonationHistoryViewModel> donationHistoryViewModelProvider;

    private Provider<SpecialOffersRemoteDataSource> specialOffersRemoteDataSourceProvider;

    /**
     * Built from the special offers remote source. It feeds both the special offers list and the
     * special offer details view models.
     */
    private Provider<LoyaltyOfferTypesRepository> loyaltyOfferTypesRepositoryProvider;

    private Provider<SpecialOffersViewModel> specialOffersViewModelProvider;

    private Provider<SpecialOfferDetailsViewModel> specialOfferDetailsViewModelProvider;

    private Provider<ClippedCouponsViewModel> clippedCouponsViewModelProvider;

    private Provider<EnableBiometricViewModel> enableBiometricViewModelProvider;

    /**
     * Shared by the scan loyalty card and loyalty card view models.
     */
    private Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

    private Provider<ScanLoyaltyCardViewModel> scanLoyaltyCardViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<LoyaltyCardViewModel> loyaltyCardViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    private Provider<LookupViewModel> lookupViewModelProvider;

    /**
     * Must run once before any provider field is read; until then every field is null. Assignment
     * order matters. Each factory copies the provider references it is given when it is
     * constructed, so a field passed in before it is assigned would be captured as null. That null
     * would only fail later, on get(). Every data source is assigned before its repository, and
     * every repository before the view models that take it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.earnMorePointsRemoteDataSourceProvider = new EarnMorePointsRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      // Needs the data source provider from the line above. Swapping these two lines would capture
      // null. Every repository that takes the IO dispatcher factory here runs its work through
      // that dispatcher, not the caller's.
      this.earnMorePointsRepositoryProvider = new EarnMorePointsRepository_Factory(earnMorePointsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Constructor arguments are positional and must match the factory's parameter order:
      // earn-more repository, rewards repository, user, site config, CMS, shared preferences,
      // application.
      this.rewardsViewModelProvider = new RewardsViewModel_Factory(earnMorePointsRepositoryProvider, AppComponentImpl.rewardsRepositoryProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.siteConfigProvider(appComponentImpl), AppComponentImpl.cmsProvider(appComponentImpl), AppComponentImpl.sharedPreferencesProvider(appComponentImpl), AppComponentImpl.applicationProvider(appComponentImpl));
      this.rewardsCardViewModelProvider = new RewardsCardViewModel_Factory(AppComponentImpl.userProvider(appComponentImpl));
      // Both local search sources read from the same local database provider.
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.localDatabaseProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl), AppComponentImpl.couponClipHelperProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.localDatabaseProvider(appComponentImpl));
      // Must come after all three sources above it. It combines coupon search (local), save
      // (remote) and weekly ad search (local), in that positional order.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.userProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Must precede both offer-details view models, which capture this field.
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.quotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Takes the dedicated ads service as well as the general remote client and remote config.
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.elraLixServiceProvider(appComponentImpl), AppComponentImpl.remoteClientProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      // Must follow the ads data source on the line above and precede both offer-details view
      // models.
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Depends on saveRepositoryProvider, quotientElevaateRepositoryProvider and
      // elraLixRepositoryProvider. All three are assigned above, so this line cannot move
      // earlier. The expiration date helper factory takes no inputs.
      this.bonusOfferDetailsViewModelProvider = new BonusOfferDetailsViewModel_Factory(saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.cartRepositoryProvider(appComponentImpl), AppComponentImpl.couponClipHelperProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListProvider(appComponentImpl));
      this.gasSavingsRemoteDataSourceProvider = new GasSavingsRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl));
      this.gasSavingsRepositoryProvider = new GasSavingsRepository_Factory(gasSavingsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.gasSavingsViewModelProvider = new GasSavingsViewModel_Factory(gasSavingsRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl));
      // Reuses the parent's rewards repository rather than one built in this component.
      this.legacyRewardsViewModelProvider = new LegacyRewardsViewModel_Factory(AppComponentImpl.rewardsRepositoryProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl));
      this.redeemOfferRemoteDataSourceProvider = new RedeemOfferRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl));
      this.redeemOfferRepositoryProvider = new RedeemOfferRepository_Factory(redeemOfferRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.groceryDollarsViewModelProvider = new GroceryDollarsViewModel_Factory(redeemOfferRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl));
      this.charityDonationsRemoteDataSourceProvider = new CharityDonationsRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl));
      this.charityDonationsRepositoryProvider = new CharityDonationsRepository_Factory(charityDonationsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.charityDonationsViewModelProvider = new CharityDonationsViewModel_Factory(charityDonationsRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl));
      // Shared preferences appear twice in the review flow: once inside the repository and once
      // given straight to the view model.
      this.inAppReviewRepositoryProvider = new InAppReviewRepository_Factory(AppComponentImpl.sharedPreferencesProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.inAppReviewViewModelProvider = new InAppReviewViewModel_Factory(inAppReviewRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.sharedPreferencesProvider(appComponentImpl));
      this.createAccountRemoteDataSourceProvider = new CreateAccountRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl));
      this.createAccountRepositoryProvider = new CreateAccountRepository_Factory(createAccountRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Needs createAccountRepositoryProvider from the line above. The later create account,
      // loyalty card, verify email and lookup lines also depend on it.
      this.rewardLandingViewModelProvider = new RewardLandingViewModel_Factory(AppComponentImpl.userProvider(appComponentImpl), createAccountRepositoryProvider);
      this.rewardDetailsRemoteDataSourceProvider = new RewardDetailsRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl));
      this.rewardDetailsRepositoryProvider = new RewardDetailsRepository_Factory(rewardDetailsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The only view model here besides lookup that takes no user provider.
      this.rewardDetailsViewModelProvider = new RewardDetailsViewModel_Factory(rewardDetailsRepositoryProvider);
      this.charityDonationDataSourceProvider = new CharityDonationDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl));
      this.charityDonationRepositoryProvider = new CharityDonationRepository_Factory(charityDonationDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.charityDonationViewModelProvider = new CharityDonationViewModel_Factory(charityDonationRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl));
      this.donationHistoryRemoteDataSourceProvider = new DonationHistoryRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl));
      this.donationHistoryRepositoryProvider = new DonationHistoryRepository_Factory(donationHistoryRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.donationHistoryViewModelProvider = new DonationHistoryViewModel_Factory(donationHistoryRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl));
      this.specialOffersRemoteDataSourceProvider = new SpecialOffersRemoteDataSource_Factory(AppComponentImpl.remoteClientProvider(appComponentImpl));
      // Uses the live shared preferences provider, not the plain sharedPreferencesProvider used
      // elsewhere. The two are separate parent bindings.
      this.loyaltyOfferTypesRepositoryProvider = new LoyaltyOfferTypesRepository_Factory(specialOffersRemoteDataSourceProvider, AppComponentImpl.liveSharedPreferencesProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Must follow the loyalty offer types repository on the line above.
      this.specialOffersViewModelProvider = new SpecialOffersViewModel_Factory(AppComponentImpl.userProvider(appComponentImpl), loyaltyOfferTypesRepositoryProvider, AppComponentImpl.cmsProvider(appComponentImpl));
      // Same inputs as the bonus offer details view model, with the loyalty offer types repository
      // added in first position. A reorder that keeps the types compatible would compile but pass
      // the wrong value.
      this.specialOfferDetailsViewModelProvider = new SpecialOfferDetailsViewModel_Factory(loyaltyOfferTypesRepositoryProvider, saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.cartRepositoryProvider(appComponentImpl), AppComponentImpl.couponClipHelperProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListProvider(appComponentImpl));
      // Takes cartProvider, unlike the two details view models, which take cartRepositoryProvider.
      // The two are distinct parent bindings.
      this.clippedCouponsViewModelProvider = new ClippedCouponsViewModel_Factory(saveRepositoryProvider, AppComponentImpl.couponClipHelperProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.cartProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl), AppComponentImpl.shoppingListProvider(appComponentImpl));
      this.enableBiometricViewModelProvider = new EnableBiometricViewModel_Factory(AppComponentImpl.sharedPreferencesProvider(appComponentImpl), AppComponentImpl.authUtilityProvider(appComponentImpl));
      // The loyalty card remote source comes from the parent graph. It is not built in this
      // component like the other data sources.
      this.loyaltyCardRepositoryProvider = new LoyaltyCardRepository_Factory(AppComponentImpl.loyaltyCardRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Must follow loyaltyCardRepositoryProvider. It also takes the parent's barcode scanner and
      // scan config.
      this.scanLoyaltyCardViewModelProvider = new ScanLoyaltyCardViewModel_Factory(AppComponentImpl.sharedPreferencesProvider(appComponentImpl), loyaltyCardRepositoryProvider, AppComponentImpl.barcodeScannerProvider(appComponentImpl), AppComponentImpl.scanConfigProvider(appComponentImpl));
      this.createAccountViewModelProvider = new CreateAccountViewModel_Factory(createAccountRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.sharedPreferencesProvider(appComponentImpl), AppComponentImpl.loginRepositoryProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      // Depends on both loyaltyCardRepositoryProvider and createAccountRepositoryProvider, so it
      // must stay below both.
      this.loyaltyCardViewModelProvider = new LoyaltyCardViewModel_Factory(loyaltyCardRepositoryProvider, createAccountRepositoryProvider, AppComponentImpl.loginRepositoryProvider(appComponentImpl), AppComponentImpl.userProvider(appComponentImpl), AppComponentImpl.onboardingUtilProvider(appComponentImpl));
      // Uses its own Retrofit provider instead of the shared remote client that the other remote
      // sources use.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.epsilonRetrofitProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl));
      // Must follow the Epsilon data source on the line above and precede the Epsilon view model.
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl));
      this.verifyEmailViewModelProvider = new VerifyEmailViewModel_Factory(createAccountRepositoryProvider, AppComponentImpl.userProvider(appComponentImpl));
      // Last assignment. Nothing reads lookupViewModelProvider inside initialize(), so new entries
      // that need no other field can go anywhere. Entries that take a field must come after it.
      this.lookupViewModelProvider = new LookupViewModel_Factory(createAccountRepositoryProvider);
    }
  }
}
