/*
 * Loads the user's rewards info and publishes it to two LiveData objects: the savings summary
 * state and the rewards points card summary. The points card is the balance whose id matches the
 * brand's rewardsPointsId, and its detail entries are sorted before it is posted. Any exception
 * thrown along the way ends in a FAILURE points state.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import timber.log.Timber

internal suspend fun RewardsViewModel.loadRewardsCardsSummary() {
    try {
        // The when keys on a nullable Boolean: true for an empty card number, false for a
        // non-empty one, and null when the profile or card number is missing.
        when (user.userProfile?.cardNumber?.isEmpty()) {
            true -> {
                rewardsPointsLiveData.value = RewardsViewModel.RewardsCardSummary.CARDERROR
            }
            false -> {
                val result = rewardsRepository.getRewardsInfo()

                when {
                    result is PeapodResult.Failure -> {
                        Timber.e("Error when navigating to rewardsCard: ${result.error.message}  ")
                        // A failed fetch also marks the savings summary FAILURE, while the
                        // CARDERROR branch leaves that summary untouched.
                        savingsSummaryLiveData.value = RewardsViewModel.RewardsInfoState.FAILURE()
                        rewardsPointsLiveData.value = RewardsViewModel.RewardsCardSummary.FAILURE
                    }

                    result is PeapodResult.Success -> {
                        val rewardsInfo = result.data as GetRewardsInfoQuery.RewardsInfo

                        savingsSummaryLiveData.value = RewardsViewModel.RewardsInfoState.SUCCESS(rewardsInfo)
                        val rewardsCards = try {
                            // single throws when zero or more than one balance matches, so the
                            // catch turns both cases into null and the FAILURE branch below; two
                            // balances sharing the id give FAILURE rather than one being picked.
                            rewardsInfo.balances?.single { it?.id == siteConfig.brand.rewardsPointsId }
                        } catch (e: Exception) {
                            null
                        }

                        if (rewardsCards != null) {
                            // The sort key is each entry's toString text, so the order follows the
                            // string form and not any numeric field.
                            val detail = rewardsCards.balanceDetail?.sortedBy { it.toString() }

                            // Update fields back into the copy (since we can't modify inplace)
                            val updated = rewardsCards.copy(balanceDetail = detail)

                            // Set observer value to our updated rewardsCards object
                            rewardsPointsLiveData.value = RewardsViewModel.RewardsCardSummary.SUCCESS(updated)
                        } else {
                            Timber.e("Error failure when navigating to _rewardsCards")
                            rewardsPointsLiveData.value = RewardsViewModel.RewardsCardSummary.FAILURE
                        }
                    }

                    else -> {
                        Timber.e("Error failure when navigating to _rewardsCards")
                        rewardsPointsLiveData.value = RewardsViewModel.RewardsCardSummary.FAILURE
                    }
                }
            }
            // No card number known: the summary is left as it is
            null -> Unit
        }
    } catch (e: Exception) {
        // An exception here, such as from the cast of result.data, sets only the points state; the
        // savings summary keeps whatever value it was last given.
        rewardsPointsLiveData.value = RewardsViewModel.RewardsCardSummary.FAILURE
    }
}
