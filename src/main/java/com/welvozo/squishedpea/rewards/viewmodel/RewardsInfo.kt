/*
 * Loads rewards info into the savings summary LiveData, first posting Loading and then one final
 * state: CardNotLinked, SUCCESS with the response, or FAILURE.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult

internal suspend fun RewardsViewModel.loadRewardsData() {
    savingsSummaryLiveData.run {
        value = RewardsViewModel.RewardsInfoState.Loading
        when (user.userProfile?.cardNumber) {
            // Unlike loadRewardsCardsSummary, a missing profile or card number is handled the same
            // way as an empty one.
            null, "" -> value = RewardsViewModel.RewardsInfoState.CardNotLinked
            else -> {
                value = when (val result = rewardsRepository.getRewardsInfo()) {
                    is PeapodResult.Failure -> {
                        result.error.message
                        RewardsViewModel.RewardsInfoState.FAILURE()
                    }

                    is PeapodResult.Success -> {
                        val rewardsInfo = result.data as GetRewardsInfoQuery.RewardsInfo
                        RewardsViewModel.RewardsInfoState.SUCCESS(rewardsInfo)
                    }

                    else -> {
                        // Any result other than Success or Failure, such as NullOrEmpty, also
                        // yields FAILURE.
                        RewardsViewModel.RewardsInfoState.FAILURE()
                    }
                }
            }
        }
    }
}
