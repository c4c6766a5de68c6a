/*
 * Loads bonus offers for the current user and posts them to cardsSummaryLiveData, first Progress,
 * then one Success, NullOrEmpty or Error. On success, the non-null offers are sorted, cut to count
 * and optionally led by the ViewAllItem. The total earn is computed on its own from the top 12.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch

/**
 * Fetches (up to given count) loyalty offers to display them on the Rewards landing Screen.
 * */
public fun RewardsViewModel.getShopAndEarnOffers(
        count: Int,
        showViewAll: Boolean
) {
    viewModelScope.launch {
        shouldTrackLoyaltyItems = true
        cardsSummaryLiveData.value = ShopAndEarnLoyaltyOfferResponse.Progress

        val cardNumber = user.userProfile?.cardNumber.orEmpty()
        // A missing order id is sent as "0", while a missing card number becomes an empty string.
        val orderId = user.userProfile?.currentOrderId ?: "0"
        val zone = user.storeId

        cardsSummaryLiveData.value = when (
            val resource = earnMorePointsRepository.getBonusOfferList(
                query = cardNumber,
                locale = orderId,
                currencyCode = zone
            )
        ) {
            is PeapodResult.Success -> {

                // The total earn is always summed over the top 12 offers, independent of count.
                val shopAndEarnItems = resource.data.filterNotNull().sortBonusOffersList()
                        .take(12)
                        .map { dto -> ShopAndEarnDataItem.LoyaltyOfferItem(loyaltyOffer = dto) }

                // A count above the list size returns every offer, and a negative count makes take
                // throw IllegalArgumentException.
                val shopAndEarnItemsWithViewAll = resource.data.filterNotNull().sortBonusOffersList()
                        .take(count)
                        .map { dto -> ShopAndEarnDataItem.LoyaltyOfferItem(loyaltyOffer = dto) }

                ShopAndEarnLoyaltyOfferResponse.Success(
                    shopAndEarnOfferList = when {
                        // ViewAllItem goes first, so count 3 with showViewAll gives four entries.
                        showViewAll -> listOf(element = ShopAndEarnDataItem.ViewAllItem) + shopAndEarnItemsWithViewAll
                        else -> shopAndEarnItemsWithViewAll
                    },

                    totalEarn = "$" + shopAndEarnItems.filterIsInstance<ShopAndEarnDataItem.LoyaltyOfferItem>().sumByDouble {
                        // A null earnValue adds 0, and toInt truncates the sum, so earn values 2.5
                        // and 3.75 give "$6".
                        it.loyaltyOffer.earnValue?.toDouble() ?: 0.0
                    }.toInt().nullSafeString()
                )
            }

            is PeapodResult.NullOrEmpty -> ShopAndEarnLoyaltyOfferResponse.NullOrEmpty
            is PeapodResult.Failure -> ShopAndEarnLoyaltyOfferResponse.Error(error = resource.error.message)
        }
    }
}
