/*
 * Loads the user's rewards summary and one special-offer balance into two LiveData holders on
 * RewardsViewModel. Both start as Loading, and then the card number picks the path: an empty card
 * marks both as not linked, a missing profile or card leaves them Loading, and any other card
 * triggers a repository fetch. A successful fetch publishes the whole summary, then walks the
 * balances and lets flex balance or flex gas entries overwrite the offer value when the rewards
 * preference names them. Because it sets LiveData values directly, it must be called on the main
 * thread.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.RewardsProgramCode
import timber.log.Timber

internal suspend fun RewardsViewModel.fetchRewardPointsSuspend() {
    specialOffersLiveData.value = Pair(false, RewardLoadingState.Loading)
    savingsSummaryLiveData.value = RewardsViewModel.RewardsInfoState.Loading
    // The subject is a nullable Boolean: it is null when either userProfile or cardNumber is null,
    // so the three branches cover every case.
    when (user.userProfile?.cardNumber?.isEmpty()) {
        true -> {
            savingsSummaryLiveData.value = RewardsViewModel.RewardsInfoState.CardNotLinked
            specialOffersLiveData.value =
                Pair(
                    false,
                    RewardLoadingState.CardNotLinked
                )
        }
        // Nothing further is posted here, so both holders stay in the Loading states set above.
        null -> Unit
        false -> {
            val result = rewardsRepository.getRewardsInfo()
            when (result) {
                is PeapodResult.Success -> {
                    savingsSummaryLiveData.value = RewardsViewModel.RewardsInfoState.SUCCESS(result.data)
                    // Balances are visited in list order and each matching entry overwrites
                    // specialOffersLiveData, so the last matching entry wins; if none match, the
                    // offer state stays Loading.
                    result.data.balances?.forEach {
                        it?.rewardsProgramCode?.let { rewardProgram ->
                            when (rewardProgram) {
                                RewardsProgramCode.FLEX_BALANCE -> {
                                    if (getRewardsPreference().
                                        contains("flex")
                                    ) {
                                        // A null balance becomes SuccessWithNoPoint; otherwise it
                                        // is converted, so a balance of 250 becomes Success(250.0)
                                        // paired with false.
                                        val data =
                                            it.balance?.let { balance ->
                                                Pair(
                                                    false,
                                                    RewardLoadingState.Success(
                                                        balance.toDouble()
                                                    )
                                                )
                                            } ?: Pair(
                                                false,
                                                RewardLoadingState.SuccessWithNoPoint
                                            )
                                        specialOffersLiveData.value = data
                                    }
                                }
                                RewardsProgramCode.FLEX_GAS -> {
                                    if (getRewardsPreference().
                                        contains("fuel")
                                    ) {
                                        // Gas reads availableDollarAmount rather than balance, and
                                        // it is the only case that pairs its state with true.
                                        val data =
                                            it.availableDollarAmount?.let { balance ->
                                                Pair(
                                                    true,
                                                    RewardLoadingState.Success(
                                                        balance.toDouble()
                                                    )
                                                )
                                            } ?: Pair(
                                                true,
                                                RewardLoadingState.SuccessWithNoPoint
                                            )
                                        specialOffersLiveData.value = data
                                    }
                                }
                                else -> {
                                    // The value is discarded, so other program codes leave both
                                    // holders unchanged.
                                    rewardProgram.toString()
                                }
                            }

                        }
                    }
                }
                is PeapodResult.Failure -> {
                    Timber.e("Failed to retrieve getRewardsInfo")
                    specialOffersLiveData.value =
                        Pair(
                            false,
                            RewardLoadingState.Failed
                        )
                    savingsSummaryLiveData.value =
                        RewardsViewModel.RewardsInfoState.FAILURE()
                }
                is PeapodResult.NullOrEmpty -> {
                    // The offer state reports SuccessWithNoPoint while the summary reports
                    // FAILURE, so the two holders disagree for an empty result.
                    Timber.e("Failed to retrieve getRewardsInfo: null or empty result")
                    specialOffersLiveData.value =
                        Pair(
                            false,
                            RewardLoadingState.SuccessWithNoPoint
                        )
                    savingsSummaryLiveData.value =
                        RewardsViewModel.RewardsInfoState.FAILURE()
                }
            }
        }
    }
}
