/*
 * Loads the special bonus offers for the current card, order and store and posts them to
 * rewardsCardsLiveData. Loading is posted first, then BonusSuccess with the non-null entries,
 * BonusListNullOrEmpty or Failed. Both non-success outcomes are also logged through Timber.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.utils.BonusOfferNavigation
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 *  getSpecialOffersInfo
 *  Rewards
 * Get Bonus Offers for Rewards Landing screen
 */
public fun RewardsViewModel.fetchSpecialOffersInfo() {
    viewModelScope.launch {
        // Loading is posted before the suspending repository call, so observers see it for the
        // whole request.
        rewardsCardsLiveData.value = BonusOfferNavigation.Loading

        val cardNumber = user.userProfile?.cardNumber.orEmpty()
        // Unlike getShopAndEarnOffers, a missing order id is sent as an empty string rather than
        // "0".
        val orderId = user.userProfile?.currentOrderId.orEmpty()
        val zone = user.storeId

        rewardsCardsLiveData.value = when (
                val bonusNavigation = earnMorePointsRepository.getSpecialOffersInfo(
                    query = cardNumber,
                    locale = orderId,
                    currencyCode = zone
                )
        ) {
            is PeapodResult.Success -> BonusOfferNavigation.BonusSuccess(BonusOfferList = bonusNavigation.data.filterNotNull())
            is PeapodResult.NullOrEmpty -> BonusOfferNavigation.BonusListNullOrEmpty.also {
                // An empty list is logged at error level without an error message.
                Timber.e(" Error NullOrEmpty when navigating to bonusOfferNavigation")
            }
            is PeapodResult.Failure -> BonusOfferNavigation.Failed(message = bonusNavigation.error.message).also {
                // The message stored in Failed is the same one written to the log.
                Timber.e(" Error ${bonusNavigation.error.message} when navigating to bonusOfferNavigation")
            }
        }
    }
}
