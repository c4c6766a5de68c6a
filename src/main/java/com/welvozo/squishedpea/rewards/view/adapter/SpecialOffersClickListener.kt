/*
 * Forwards a tap on a loyalty offer to the adapter's optional clickHandler, together with the
 * offer data and its adapter position.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferData

class SpecialOffersClickListener(
    private val adapter: SpecialOffersAdapter,
    private val data: RewardsLoyaltyOfferData,
    private val position: Int,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every branch, including else, makes the same call, so the handler cannot tell from its
        // arguments which click type fired. A null handler makes the tap a no-op.
        when (clickType) {
            CLICK_TYPE_ITEM -> {
                adapter.clickHandler?.invoke(data, position)
            }
            CLICK_TYPE_CTA_ADD -> {
                adapter.clickHandler?.invoke(data, position)
            }
            CLICK_TYPE_CTA_REMOVE -> {
                adapter.clickHandler?.invoke(data, position)
            }
            else -> {
                adapter.clickHandler?.invoke(data, position)
            }
        }
    }

    companion object {
        const val CLICK_TYPE_ITEM = 0
        const val CLICK_TYPE_CTA_ADD = 1
        const val CLICK_TYPE_CTA_REMOVE = 2
    }
}
