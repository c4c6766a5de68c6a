/*
 * Takes a loyalty offer item, its position and an exposure flag. The call joins the offer's earn
 * value and name with a space, then ends by throwing NullPointerException.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.viewmodel.concatTwo
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnDataItem

internal class ShopAndEarnOfferItemHandler : (ShopAndEarnDataItem.LoyaltyOfferItem, Int, Boolean) -> Any {
    override fun invoke(item: ShopAndEarnDataItem.LoyaltyOfferItem, pos: Int, exposure: Boolean): Any {
        val offer = item.offer
        concatTwo(offer.earnValue, " ").append(offer.name).toString()
        throw NullPointerException()
    }
}
