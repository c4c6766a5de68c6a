/*
 * Handles a tap on an earn-more offer. It records an offer-view analytics event as a click at the
 * earn-more location, then stores the tapped offer in savingsHistoryLiveData, and only then
 * navigates from the rewards screen to the bonus details screen.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

class EarnMoreItemClickListener(private val fragment: RewardsFragment) :
    (GetBonusOffersListQuery.LoyaltyOffersV2, Int) -> Unit {
    override fun invoke(loyaltyItem: GetBonusOffersListQuery.LoyaltyOffersV2, intVal: Int) {
        fragment.rewardsViewModel.trackOfferView(
            loyaltyItem,
            intVal,
            fragment.getString(R.string.earn_more_site_location),
            fragment.getString(R.string.click),
        )
        fragment.rewardsViewModel.savingsHistoryLiveData.value = loyaltyItem
        fragment.run { navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_rewardsFragment_to_bonusDetailsFragment)) }
    }
}
