/*
 * Fetches one page of savings history for the user's card and the given period, and appends its
 * trips to the accumulated dataItems. It posts the savings summary, the trip total through
 * offersLiveData, and a list with a summary header, one item per trip and a footer. Paging fields
 * carry over between calls, so each call continues from where the previous one stopped.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.TripsPeriod
import com.welvozo.squishedpea.SavingsHistoryQuery

internal suspend fun RewardsViewModel.loadSavingsHistory(period: TripsPeriod) {
    // This is reset to 0 before the request, so it stays 0 when there is no card number or the
    // fetch fails.
    offersLiveData.value = 0

    val cardNumber = user.userProfile?.cardNumber ?: return
    when (val result = rewardsRepository.getSavingsHistory(cardNumber, period, pageCount)) {
        is PeapodResult.Success -> {
            val savingsHistory = result.data as SavingsHistoryQuery.SavingsHistory
            savingsSummaryEvent.value = RewardsViewModel.SavingsSummaryState.SavingsSummaryLoaded(
                savingsHistory.savingsSummary
            )

            // pageIndex holds the server's total and totalCount the running number of trips
            // received. For example, a total of 25 after two pages of 10 gives isLoading true, and
            // pageCount, which is sent with the next request, becomes 20.
            pageIndex = savingsHistory.tripsHistory?.total ?: 0
            totalCount += (savingsHistory.tripsHistory?.result?.size ?: 0)
            isLoading = pageIndex != totalCount
            pageCount = totalCount

            if (savingsHistory.tripsHistory?.result != null) {
                dataItems = dataItems?.plus(savingsHistory.tripsHistory.result)
            }

            offersLiveData.value = savingsHistory.tripsHistory?.total ?: 0

            val savingsHistoryHeader = savingsHistory.savingsSummary?.let { listOf(RewardsViewModel.DataItem.SavingsSummaryHeader(it)) } ?: emptyList()

            savingsHistoryEvent.value = when {
                // With no collected trips, the list holds only the header, or nothing when there
                // is no summary, and it has no footer.
                dataItems.isNullOrEmpty() -> RewardsViewModel.SavingsHistoryState.SavingsHistoryLoaded(savingsHistoryHeader)
                else -> {
                    val savingsHistoryItems =
                        dataItems?.filterNotNull()?.map {
                            RewardsViewModel.DataItem.SavingsHistoryItem(it)
                        } ?: listOf()
                    val viewData = savingsHistoryHeader + savingsHistoryItems + listOf(RewardsViewModel.DataItem.Footer(isLoading))
                    RewardsViewModel.SavingsHistoryState.SavingsHistoryLoaded(viewData)
                }
            }
        }

        is PeapodResult.Failure -> {
            savingsHistoryEvent.value = RewardsViewModel.SavingsHistoryState.Failed
            savingsSummaryEvent.value = RewardsViewModel.SavingsSummaryState.Failed
        }

        is PeapodResult.NullOrEmpty -> {
            savingsHistoryEvent.value = RewardsViewModel.SavingsHistoryState.Empty
            savingsSummaryEvent.value = RewardsViewModel.SavingsSummaryState.Failed
        }
    }
}
