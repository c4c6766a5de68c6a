package com.welvozo.squishedpea.application;

import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.legacyrewards.view.LegacyRewardConfirmationFragment;
import com.welvozo.squishedpea.legacyrewards.view.LegacyRewardsFragment;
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
import com.welvozo.squishedpea.rewards.view.adapter.BonusOfferDetailsQualifyingAdapter;

import dagger.internal.DaggerGenerated;

// This file is an excerpt of a larger generated class. It shows the nested
// RewardsComponentImpl, which implements the rewards component's injection
// entry points and builds its adapter and view model factory. The members
// it relies on are listed below, declared elsewhere in the class:
//   public static final class AppComponentImpl implements AppComponent
//   public static Provider getRemoteConfigProvider(AppComponentImpl impl)
//   private RewardsFragment injectRewardsFragment(RewardsFragment fragment)
//   private RewardsCardFragment injectRewardsCardFragment(RewardsCardFragment fragment)
//   private MyRewardsFragment injectMyRewardsFragment(MyRewardsFragment fragment)
//   private RewardDetailsFragment injectRewardDetailsFragment(RewardDetailsFragment fragment)
//   private RewardsUnauthenticatedFragment injectRewardsUnauthenticatedFragment(RewardsUnauthenticatedFragment fragment)
//   private LegacyRewardsFragment injectLegacyRewardsFragment(LegacyRewardsFragment fragment)
//   private LegacyRewardConfirmationFragment injectLegacyRewardConfirmationFragment(LegacyRewardConfirmationFragment fragment)
//   private ViewAllBonusOffersFragment injectViewAllBonusOffersFragment(ViewAllBonusOffersFragment fragment)
//   private BonusOfferDetailsFragment injectBonusOfferDetailsFragment(BonusOfferDetailsFragment fragment)
//   private GroceryDollarsFragment injectGroceryDollarsFragment(GroceryDollarsFragment fragment)
//   private GroceryDollarsRedeemSuccessFragment injectGroceryDollarsRedeemSuccessFragment(GroceryDollarsRedeemSuccessFragment fragment)
//   private GroceryDollarForLessPointsFragment injectGroceryDollarForLessPointsFragment(GroceryDollarForLessPointsFragment fragment)
//   private GasSavingsRedeemSuccessFragment injectGasSavingsRedeemSuccessFragment(GasSavingsRedeemSuccessFragment fragment)
//   private GasSavingsFragment injectGasSavingsFragment(GasSavingsFragment fragment)
//   private CharityDonationsFragment injectCharityDonationsFragment(CharityDonationsFragment fragment)
//   private CharityDonationsRedeemSuccessFragment injectCharityDonationsRedeemSuccessFragment(CharityDonationsRedeemSuccessFragment fragment)
//   private CharityDonationsForLessPointsFragment injectCharityDonationsForLessPointsFragment(CharityDonationsForLessPointsFragment fragment)
//   private GasSavingsForLessPointsFragment injectGasSavingsForLessPointsFragment(GasSavingsForLessPointsFragment fragment)
//   private RewardsHowItWorkDialog injectRewardsHowItWorkDialog(RewardsHowItWorkDialog dialog)
//   private CharityDonationFragment injectCharityDonationFragment(CharityDonationFragment fragment)
//   private ShopAndEarnHowItWorksDialog injectShopAndEarnHowItWorksDialog(ShopAndEarnHowItWorksDialog dialog)
//   private DonationHistoryFragment injectDonationHistoryFragment(DonationHistoryFragment fragment)
//   private SpecialOfferFragment injectSpecialOfferFragment(SpecialOfferFragment fragment)
//   private SpecialOfferDetailsFragment injectSpecialOfferDetailsFragment(SpecialOfferDetailsFragment fragment)
//   private SavingsHistoryFragment injectSavingsHistoryFragment(SavingsHistoryFragment fragment)
//   private GasSavingsDetailsBottomSheetDialogFragment injectGasSavingsDetailsBottomSheetDialogFragment(GasSavingsDetailsBottomSheetDialogFragment fragment)
//   private RewardsExpirationFragment injectRewardsExpirationFragment(RewardsExpirationFragment fragment)
//   private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel()
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Subcomponent for the rewards screens. Each inject overload forwards to a matching inject
   * helper, so adding a screen needs both a new overload and its helper.
   */
  public static final class RewardsComponentImpl implements RewardsComponent {
    /**
     * Parent component this subcomponent reads bindings from, such as the remote config provider.
     * It is final, so one instance stays tied to one parent for its whole life.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Java chooses among these overloads by the argument's static type at compile time. A subclass
     * of RewardsFragment passed as RewardsFragment is injected only with the members this
     * overload's helper sets, not any extra ones of the subclass. The fragment is passed through
     * unchanged, and nothing here checks it for null.
     */
    @Override
    public void inject(RewardsFragment fragment) {
      injectRewardsFragment(fragment);
    }

    @Override
    public void inject(RewardsCardFragment fragment) {
      injectRewardsCardFragment(fragment);
    }

    @Override
    public void inject(MyRewardsFragment fragment) {
      injectMyRewardsFragment(fragment);
    }

    @Override
    public void inject(RewardDetailsFragment fragment) {
      injectRewardDetailsFragment(fragment);
    }

    @Override
    public void inject(RewardsUnauthenticatedFragment fragment) {
      injectRewardsUnauthenticatedFragment(fragment);
    }

    @Override
    public void inject(LegacyRewardsFragment fragment) {
      injectLegacyRewardsFragment(fragment);
    }

    @Override
    public void inject(LegacyRewardConfirmationFragment fragment) {
      injectLegacyRewardConfirmationFragment(fragment);
    }

    @Override
    public void inject(ViewAllBonusOffersFragment fragment) {
      injectViewAllBonusOffersFragment(fragment);
    }

    @Override
    public void inject(BonusOfferDetailsFragment fragment) {
      injectBonusOfferDetailsFragment(fragment);
    }

    @Override
    public void inject(GroceryDollarsFragment fragment) {
      injectGroceryDollarsFragment(fragment);
    }

    @Override
    public void inject(GroceryDollarsRedeemSuccessFragment fragment) {
      injectGroceryDollarsRedeemSuccessFragment(fragment);
    }

    @Override
    public void inject(GroceryDollarForLessPointsFragment fragment) {
      injectGroceryDollarForLessPointsFragment(fragment);
    }

    @Override
    public void inject(GasSavingsRedeemSuccessFragment fragment) {
      injectGasSavingsRedeemSuccessFragment(fragment);
    }

    @Override
    public void inject(GasSavingsFragment fragment) {
      injectGasSavingsFragment(fragment);
    }

    @Override
    public void inject(CharityDonationsFragment fragment) {
      injectCharityDonationsFragment(fragment);
    }

    @Override
    public void inject(CharityDonationsRedeemSuccessFragment fragment) {
      injectCharityDonationsRedeemSuccessFragment(fragment);
    }

    @Override
    public void inject(CharityDonationsForLessPointsFragment fragment) {
      injectCharityDonationsForLessPointsFragment(fragment);
    }

    @Override
    public void inject(GasSavingsForLessPointsFragment fragment) {
      injectGasSavingsForLessPointsFragment(fragment);
    }

    /**
     * Dialogs go through the same path as fragments. The helper, not this method, decides which
     * fields get set.
     */
    @Override
    public void inject(RewardsHowItWorkDialog dialog) {
      injectRewardsHowItWorkDialog(dialog);
    }

    @Override
    public void inject(CharityDonationFragment fragment) {
      injectCharityDonationFragment(fragment);
    }

    @Override
    public void inject(ShopAndEarnHowItWorksDialog dialog) {
      injectShopAndEarnHowItWorksDialog(dialog);
    }

    @Override
    public void inject(DonationHistoryFragment fragment) {
      injectDonationHistoryFragment(fragment);
    }

    @Override
    public void inject(SpecialOfferFragment fragment) {
      injectSpecialOfferFragment(fragment);
    }

    @Override
    public void inject(SpecialOfferDetailsFragment fragment) {
      injectSpecialOfferDetailsFragment(fragment);
    }

    @Override
    public void inject(SavingsHistoryFragment fragment) {
      injectSavingsHistoryFragment(fragment);
    }

    /**
     * The bottom sheet dialog is injected like the fragments. Calling this twice on one instance
     * runs the helper again and assigns its fields again.
     */
    @Override
    public void inject(GasSavingsDetailsBottomSheetDialogFragment fragment) {
      injectGasSavingsDetailsBottomSheetDialogFragment(fragment);
    }

    @Override
    public void inject(RewardsExpirationFragment fragment) {
      injectRewardsExpirationFragment(fragment);
    }

    /**
     * Unscoped: every call builds a new adapter and asks the provider again, so no two callers
     * share one instance. Caching the result here would change that rule for every fragment that
     * receives it.
     */
    private BonusOfferDetailsQualifyingAdapter bonusOfferDetailsQualifyingAdapter() {
      // The provider is declared without a type argument, so get() yields Object and the cast to
      // RemoteConfig is needed to compile. If that provider ever supplied some other type, this
      // would fail with ClassCastException when the adapter is built, not when the component is
      // created.
      return new BonusOfferDetailsQualifyingAdapter((RemoteConfig) AppComponentImpl.getRemoteConfigProvider(appComponentImpl).get());
    }

    /**
     * Also unscoped: each call returns a new factory, so callers must not rely on two factories
     * being the same object.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      // The view model map is rebuilt on each call, and each factory gets its own map. The map
      // holds providers, not view models, so building the factory creates no view model; that
      // happens only when a provider in the map is asked.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
