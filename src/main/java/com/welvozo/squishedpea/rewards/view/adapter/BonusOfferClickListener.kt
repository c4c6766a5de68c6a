/*
 * Forwards a click on a bonus offer to one of the adapter's optional callbacks, passing the offer
 * and the row position captured at construction.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View
import com.welvozo.squishedpea.GetBonusOffersListQuery

class BonusOfferClickListener(
    private val adapter: EarnMorePointsAdapter,
    private val bonusItem: GetBonusOffersListQuery.LoyaltyOffersV2,
    private val position: Int,
    private val event: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (event) {

            // Only code 0 reaches onAddToCartClick; every other code goes to onItemClick.
            0 -> {
                adapter.onAddToCartClick?.invoke(bonusItem, position)
            }

            else -> {
                adapter.onItemClick?.invoke(bonusItem, position)
            }
        }
    }

}
