/*
 * Fetches fuel reward connection info for the user's card and emits Loading and then either
 * Success with the data or Failed on navigationEvent.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult

internal suspend fun RewardsViewModel.getFuelRewardSignupUrlSuspend() {
    navigationEvent.value = RewardsViewModel.FuelRewardInfo.Loading

    val cardNumber = user.userProfile?.cardNumber ?: ""

    // Failure and empty results collapse into one Failed state, so observers cannot tell them
    // apart.
    val state = when (val result = rewardsRepository.getFuelRewardsConnectionInfo(cardNumber)) {
        is PeapodResult.Failure, is PeapodResult.NullOrEmpty -> RewardsViewModel.FuelRewardInfo.Failed
        is PeapodResult.Success -> {
            RewardsViewModel.FuelRewardInfo.Success(result.data)
        }
    }

    navigationEvent.value = state
}
