/*
 * Loads bonus offers for the current user and store and publishes them through
 * rewardsCardsLiveData. The state moves from Loading to exactly one of success, empty or failure.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.rewards.utils.BonusOfferNavigation
import timber.log.Timber

internal suspend fun RewardsViewModel.getBonusOfferListSuspend() {

    val store = user.storeId

    rewardsCardsLiveData.value = BonusOfferNavigation.Loading

    // A missing profile or card number is sent as an empty string, so the request is still made
    // rather than skipped.
    val digitalCardNumber = user.userProfile?.cardNumber ?: ""

    val currentOrderId = user.userProfile?.currentOrderId ?: ""

    when (val result = earnMorePointsRepository.getBonusOfferList(digitalCardNumber, currentOrderId, store)) {
        is PeapodResult.Success -> {
            // Null entries are removed first, so the success list holds only non-null offers.
            rewardsCardsLiveData.value =
                BonusOfferNavigation.BonusSuccess(result.data.filterNotNull())
        }
        is PeapodResult.NullOrEmpty -> {
            Timber.e("Error NullOrEmpty when navigating to bonusOfferNavigation")
            rewardsCardsLiveData.value =
                BonusOfferNavigation.BonusListNullOrEmpty
        }
        is PeapodResult.Failure -> {
            Timber.e(" Error: ${result.error.message}  when navigating to bonusOfferNavigation")
            // The error message is passed to the UI state exactly as the result reports it.
            rewardsCardsLiveData.value =
                BonusOfferNavigation.Failed(result.error.message)
        }
    }

}
