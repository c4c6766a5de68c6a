/*
 * Declares a Dagger subcomponent through which the rewards, grocery dollars, gas savings, charity
 * donation, special offer and bonus offer screens receive their injected members. A parent
 * component builds it through the nested Factory, and each screen then passes itself to the
 * matching inject overload. No modules are listed on the annotation, so every binding these
 * screens need must come from the parent graph or from @Inject constructors.
 */
package com.welvozo.squishedpea.rewards.di

import com.welvozo.squishedpea.legacyrewards.view.LegacyRewardConfirmationFragment
import com.welvozo.squishedpea.legacyrewards.view.LegacyRewardsFragment
import com.welvozo.squishedpea.rewards.view.BonusOfferDetailsFragment
import com.welvozo.squishedpea.rewards.view.CharityDonationFragment
import com.welvozo.squishedpea.rewards.view.CharityDonationSuccessFragment
import com.welvozo.squishedpea.rewards.view.CharityDonationsForLessPointsFragment
import com.welvozo.squishedpea.rewards.view.CharityDonationsFragment
import com.welvozo.squishedpea.rewards.view.CharityDonationsRedeemSuccessFragment
import com.welvozo.squishedpea.rewards.view.DonationHistoryFragment
import com.welvozo.squishedpea.rewards.view.GasSavingsDetailsBottomSheetDialogFragment
import com.welvozo.squishedpea.rewards.view.GasSavingsForLessPointsFragment
import com.welvozo.squishedpea.rewards.view.GasSavingsFragment
import com.welvozo.squishedpea.rewards.view.GasSavingsRedeemSuccessFragment
import com.welvozo.squishedpea.rewards.view.GroceryDollarForLessPointsFragment
import com.welvozo.squishedpea.rewards.view.GroceryDollarsFragment
import com.welvozo.squishedpea.rewards.view.GroceryDollarsRedeemSuccessFragment
import com.welvozo.squishedpea.rewards.view.ItemNotEligibleBottomSheetDialogFragment
import com.welvozo.squishedpea.rewards.view.MyRewardsFragment
import com.welvozo.squishedpea.rewards.view.RewardDetailsFragment
import com.welvozo.squishedpea.rewards.view.RewardsCardFragment
import com.welvozo.squishedpea.rewards.view.RewardsExpirationFragment
import com.welvozo.squishedpea.rewards.view.RewardsFragment
import com.welvozo.squishedpea.rewards.view.RewardsHowItWorkDialog
import com.welvozo.squishedpea.rewards.view.RewardsUnauthenticatedFragment
import com.welvozo.squishedpea.rewards.view.SavingsHistoryFragment
import com.welvozo.squishedpea.rewards.view.ShopAndEarnHowItWorksDialog
import com.welvozo.squishedpea.rewards.view.SpecialOfferDetailsFragment
import com.welvozo.squishedpea.rewards.view.SpecialOfferFragment
import com.welvozo.squishedpea.rewards.view.ViewAllBonusOffersFragment

import dagger.Subcomponent

@Subcomponent
interface RewardsComponent {

    /**
     * Dagger generates the implementation of this factory; create takes no arguments, so nothing
     * instance-specific is bound when the subcomponent is built.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): RewardsComponent
    }

    //region Rewards
    fun inject(rewardsFragment: com.welvozo.squishedpea.rewards.view.RewardsFragment)
    fun inject(target: RewardsUnauthenticatedFragment)
    fun inject(target: RewardsHowItWorkDialog)
    fun inject(rewardsExpirationFragment: RewardsExpirationFragment)
    /**
     * Fragments from the legacyrewards package are also injected through this subcomponent, so
     * they share its bindings.
     */
    fun inject(legacyRewardsFragment: LegacyRewardsFragment)
    fun inject(legacyRewardConfirmationFragment: LegacyRewardConfirmationFragment)
    //endregion

    //region GroceryDollars
    fun inject(groceryDollarsFragment: GroceryDollarsFragment)
    fun inject(groceryDollarsForLessPointsFragment: GroceryDollarForLessPointsFragment)
    fun inject(groceryDollarsRedeemSuccessFragment: GroceryDollarsRedeemSuccessFragment)
    //endregion

    //region GasSavings
    fun inject(gasSavingsFragment: GasSavingsFragment)
    fun inject(gasSavingsForLessPointsFragment: GasSavingsForLessPointsFragment)
    fun inject(gasSavingsRedeemSuccessFragment: GasSavingsRedeemSuccessFragment)
    //endregion

    //region CharityDonation
    fun inject(fragment: CharityDonationsFragment)
    fun inject(fragment: CharityDonationFragment)
    fun inject(fragment: CharityDonationsForLessPointsFragment)
    /**
     * A screen with no overload here cannot be injected by this component, so each new fragment
     * needs its own line.
     */
    fun inject(fragment: ItemNotEligibleBottomSheetDialogFragment)
    fun inject(fragment: CharityDonationSuccessFragment)
    fun inject(fragment: ShopAndEarnHowItWorksDialog)
    fun inject(fragment: DonationHistoryFragment)
    /**
     * The region markers only group lines visually and have no effect on how Dagger treats these
     * methods.
     */
    fun inject(fragment: GasSavingsDetailsBottomSheetDialogFragment)
    fun inject(fragment: SavingsHistoryFragment)
    fun inject(fragment: CharityDonationsRedeemSuccessFragment)
    //endregion

    //region SpecialOffers
    fun inject(specialOffersFragment: SpecialOfferFragment)
    fun inject(specialOfferDetailsFragment: SpecialOfferDetailsFragment)
    //endregion
    fun inject(fragment: MyRewardsFragment)
    /**
     * These three overloads sit outside any region but behave the same as the others.
     */
    fun inject(fragment: RewardsCardFragment)
    fun inject(fragment: RewardDetailsFragment)



    //region BonusOffers
    fun inject(viewAllBonusOffersFragment: ViewAllBonusOffersFragment)
    fun inject(bonusOfferDetailsFragment: BonusOfferDetailsFragment)
    //endregion
}
