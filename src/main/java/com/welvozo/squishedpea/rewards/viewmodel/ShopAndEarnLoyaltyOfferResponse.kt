/*
 * These are the states getShopAndEarnOffers posts: Progress while loading, Success with the
 * display items and a dollar-prefixed total, NullOrEmpty, or Error with a nullable message.
 */
package com.welvozo.squishedpea.rewards.viewmodel

/**
 *  ShopAndEarn
 *  Rewards
 * Get Loyalty Offers
 */
public sealed class ShopAndEarnLoyaltyOfferResponse {
    public object Progress : ShopAndEarnLoyaltyOfferResponse()
    public data class Success(val shopAndEarnOfferList: List<ShopAndEarnDataItem>, val totalEarn: String) :
        ShopAndEarnLoyaltyOfferResponse()

    public object NullOrEmpty : ShopAndEarnLoyaltyOfferResponse()
    public data class Error(val error: String?) : ShopAndEarnLoyaltyOfferResponse()
}
