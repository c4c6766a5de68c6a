/*
 * Forwards a portrait offer tile click to the holder's optional onOfferClick, reading the position
 * at click time so it reflects moves made after binding.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnDataItem

class PortraitOfferTileClickListener(
    private val holder: ShopAndEarnOfferTileAdapter.ShopAndEarnOfferTileViewHolder.OfferTileViewHolder,
    private val item: ShopAndEarnDataItem.LoyaltyOfferItem,
    private val event: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (event) {
            // Code 0 passes true; others pass false.
            0 -> {
                holder.onOfferClick?.invoke(item, holder.adapterPosition, true)
            }

            else -> {
                holder.onOfferClick?.invoke(item, holder.adapterPosition, false)
            }

        }
    }
}
