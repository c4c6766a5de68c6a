/*
 * Holds the shop-and-earn list entry types: one wraps a loyalty offer, and a single ViewAllItem
 * object stands for the view-all entry.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetBonusOffersListQuery

public sealed class ShopAndEarnDataItem {
    public abstract val sortKey: Long?

    public data class LoyaltyOfferItem(
        val loyaltyOffer: GetBonusOffersListQuery.LoyaltyOffersV2
    ): ShopAndEarnDataItem() {
        val offer get() = loyaltyOffer
        override val sortKey = Long.MIN_VALUE
    }

    public object ViewAllItem: ShopAndEarnDataItem() {
        /**
         * This key is one above LoyaltyOfferItem's, and every offer item shares Long.MIN_VALUE.
         */
        override val sortKey = Long.MIN_VALUE + 1
    }

}
