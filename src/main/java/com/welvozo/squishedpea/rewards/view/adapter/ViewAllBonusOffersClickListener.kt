/*
 * Passes a tapped bonus offer to one of two optional adapter callbacks, chosen by clickType.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View
import com.welvozo.squishedpea.GetBonusOffersListQuery

class ViewAllBonusOffersClickListener(
    private val adapter: ViewAllBonusOffersAdapter,
    private val bonusItem: GetBonusOffersListQuery.LoyaltyOffersV2,
    private val clickType: Int = 0,
) : View.OnClickListener {
    /**
     * With the default clickType of 0, the tap goes to onAddToCartClick, and only an explicit 1
     * reaches onItemClick. A null callback does nothing.
     */
    override fun onClick(v: View?) {
        // 1 is the item click; any other type is the add-to-cart click
        when (clickType) {
            1 -> {
                adapter.onItemClick?.invoke(bonusItem)
            }

            else -> {
                adapter.onAddToCartClick?.invoke(bonusItem)
            }
        }
    }
}
