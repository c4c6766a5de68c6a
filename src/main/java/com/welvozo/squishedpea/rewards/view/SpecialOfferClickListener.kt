/*
 * Handles a tap on a special offer in the rewards list. It copies the query result into a
 * RewardsLoyaltyOfferDataItem and asks navigateIfCurrentDestination to open the offer details
 * screen with the user's current points. It then records a select-promotion analytics event, and
 * this call runs whatever the navigation step did.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferDataItem
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class SpecialOfferClickListener(
    private val fragment: MyRewardsFragment
): (GetBonusOffersListQuery.LoyaltyOffersV2, Int) -> Unit {
    /**
     * position is the index of the tapped row, and only the analytics call uses it.
     */
    override fun invoke(offer: GetBonusOffersListQuery.LoyaltyOffersV2, position: Int) {
        // The points come from the view model's latest rewards summary: only a SUCCESS value
        // supplies its balance, and any other state or a null balance gives 0. For example, while
        // the summary is still loading, the details screen opens with 0 points. A null redeemValue
        // becomes "0" in the copied item.
        fragment.navigateIfCurrentDestination(
            RewardsCardFragmentDirections.ActionToSpecialOfferDetailsFragment(
                RewardsLoyaltyOfferDataItem(
                    id = offer.id,
                    name = offer.name,
                    description = offer.description,
                    title = offer.title,
                    startDate = offer.startDate,
                    endDate = offer.endDate,
                    optedIn = offer.optedIn,
                    progress = offer.progress,
                    unit = offer.unit,
                    goal = offer.goal,
                    percentComplete = offer.percentComplete,
                    redeemValue = offer.redeemValue ?: "0",
                    rewardType = offer.rewardType,
                    rewardValue = offer.rewardValue,
                    maxDiscount = offer.maxDiscount,
                    pointDisplay = offer.pointDisplay,
                    free = offer.free,
                    legalText = offer.legalText,
                    offerType = offer.offerType,
                    imageUrl = offer.imageUrl,
                    limitsReached = offer.limitsReached
                ),
                (fragment.viewModel.rewardsPointsObservable.value as? RewardsViewModel.RewardsCardSummary.SUCCESS)?.balance?.balance?.toInt() ?: 0
            )
        )
        // The store number is read through a null-safe chain and passed through nullSafeString;
        // the other arguments are fixed string resources, and the content-type and location pair
        // appears twice.
        RewardsAnalyticsHelper.trackSpecialOfferSelectPromotionEvents(
            offer,
            position,
            nullSafeString(fragment.viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber),
            fragment.getString(R.string.click),
            fragment.getString(R.string.special_offers_content_type),
            fragment.getString(R.string.site_location_reward_card_special_offers),
            fragment.getString(R.string.special_offers_content_type),
            fragment.getString(R.string.site_location_reward_card_special_offers),
            fragment.getString(R.string.special_offers_type),
        )
    }
}
