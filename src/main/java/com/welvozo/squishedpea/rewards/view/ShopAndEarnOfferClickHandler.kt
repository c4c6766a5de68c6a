/*
 * Handles a click on a shop-and-earn offer tile. It first publishes the offer as a fragment result
 * under "offeritem"/"offerdetails", then navigates to the bonus details destination, then
 * optionally logs the click. The result is set before navigating so it is already stored when the
 * destination registers its result listener.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.rewards.data.model.toLoyaltyOfferItem
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnDataItem
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

internal class ShopAndEarnOfferClickHandler(private val fragment: RewardsFragment) : (ShopAndEarnDataItem.LoyaltyOfferItem, Int, Boolean) -> Unit {

    override fun invoke(type: ShopAndEarnDataItem.LoyaltyOfferItem, position: Int, shouldLogClick: Boolean) {

        fragment.setFragmentResult(
            "offeritem",
                bundleOf(
                "offerdetails" to type.offer.toLoyaltyOfferItem(fragment.getString(R.string.earn, "${type.offer.earnValue} ${type.offer.name}"))
            )
        )

        fragment.navigateIfCurrentDestination(
            ActionOnlyNavDirections(R.id.action_rewardsFragment_to_bonusDetailsFragment)
        )

        // The position is used only for this tracking call. Callers that pass false still navigate
        // but log nothing.
        if (shouldLogClick) {

            fragment.rewardsViewModel.trackLoyaltyOfferClick(
                loyaltyItem = type,
                position = position,
                source = fragment.getString(R.string.shop_and_earn_tab_shop_and_earn_offers),
                section = fragment.getString(R.string.click),
                tab = fragment.getString(R.string.shop_and_earn),
                label = fragment.getString(R.string.earn_more)
            )
        }
    }
}
