/*
 * Models the states of a reward details load: loaded details, an error with an optional message,
 * loading in progress, or nothing returned.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.rewards.data.model.RewardDetails

sealed class RewardDetailsResponse {
    data class Success(val rewardDetails: RewardDetails) : RewardDetailsResponse()
    data class Error(val error: String?) : RewardDetailsResponse()
    object Progress : RewardDetailsResponse()
    object NullOrEmpty : RewardDetailsResponse()
}
