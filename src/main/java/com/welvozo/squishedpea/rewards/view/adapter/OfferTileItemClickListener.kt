/*
 * Forwards an offer tile click to the adapter's optional onOfferClick with the item and position
 * captured at construction. Every branch passes false as the third argument, so that flag never
 * varies with the event code.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnDataItem

class OfferTileItemClickListener(
    private val adapter: ShopAndEarnOfferTileAdapter,
    private val item: ShopAndEarnDataItem.LoyaltyOfferItem,
    private val position: Int,
    private val event: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(event){

            1 -> {
                adapter.onOfferClick?.invoke(item, position, false)
            }

            else -> {
                adapter.onOfferClick?.invoke(item, position, false)
            }

        }
    }
}
