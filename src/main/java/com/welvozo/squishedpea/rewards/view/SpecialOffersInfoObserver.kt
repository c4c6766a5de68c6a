/*
 * Applies each bonus-offer result to the My Rewards screen. Loading shows the progress bar, and
 * each of the other handled states hides it. A non-empty success fills the offer adapter, updates
 * the available-offer count, logs a view-item-list event for opted-in offers and attaches the
 * click listener. An empty success list or a BonusListNullOrEmpty result sets the count to 0.
 * Failed leaves the count and the list as they were.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.utils.BonusOfferNavigation
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class SpecialOffersInfoObserver(
    private val fragment: MyRewardsFragment
) : (BonusOfferNavigation) -> Unit {
    override fun invoke(navigation: BonusOfferNavigation) {
        if (navigation is BonusOfferNavigation.Loading) {
            fragment.binding.includeProgressBar.progressBar.setVisibility(View.VISIBLE)
        } else if (navigation is BonusOfferNavigation.BonusSuccess) {
            fragment.binding.includeProgressBar.progressBar.setVisibility(View.GONE)
            if (navigation.BonusOfferList.isNotEmpty()) {
                val offers = navigation.BonusOfferList as List<GetBonusOffersListQuery.LoyaltyOffersV2?>
                // Only offers whose optedIn is true are counted, and a null offer or a null flag
                // counts as not opted in; for example, offers with optedIn true, false and null
                // give 1.
                MyRewardsFragment.updateAvailableOffers(
                    fragment,
                    offers.count { it?.optedIn ?: false }
                )
                fragment.loyaltyOffersAdapter.submitList(offers)
                // The same opted-in filter is run again to build the list sent to analytics, so
                // that list matches the count above.
                val optedIn = arrayListOf<GetBonusOffersListQuery.LoyaltyOffersV2?>()
                for (item in offers) {
                    if (item?.optedIn ?: false)
                        optedIn.add(item)
                }

                RewardsAnalyticsHelper.trackSpecialOfferViewItemListEvents(
                    optedIn,
                    fragment.getString(R.string.site_location_reward_card_special_offers),
                    nullSafeString(fragment.viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber),
                    fragment.getString(R.string.site_location_reward_card_special_offers),
                    fragment.getString(R.string.special_offers_type),
                    fragment.getString(R.string.special_offers_content_type),
                    fragment.getString(R.string.special_offers_content_type),
                )
                // The listener is assigned again on every non-empty success and replaces the
                // earlier one.
                fragment.loyaltyOffersAdapter.onItemClickListener = SpecialOfferClickListener(fragment)
            } else {
                MyRewardsFragment.updateAvailableOffers(fragment, 0)
            }
        } else if (navigation is BonusOfferNavigation.BonusListNullOrEmpty) {
            fragment.binding.includeProgressBar.progressBar.setVisibility(View.GONE)
            MyRewardsFragment.updateAvailableOffers(fragment, 0)
        } else if (navigation is BonusOfferNavigation.Failed) {
            fragment.binding.includeProgressBar.progressBar.setVisibility(View.GONE)
        }
    }
}
