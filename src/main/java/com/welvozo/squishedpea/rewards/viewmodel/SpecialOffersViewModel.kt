/*
 * Loads two kinds of rewards data for the UI and publishes each through LiveData. getSpecialOffers
 * emits Loading first, then either the offers of type "lto" or NullOrEmpty. getRewardsCardsSummary
 * fetches balances and keeps the one balance whose id matches the brand's rewards points id. It
 * merges that balance's details by expiration date and publishes SUCCESS or FAILURE. A
 * forever-observer, registered by getRewardsCardsSummary and removed in onCleared, turns each
 * summary into the rewardsPoints value.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsCardSummary
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferData
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.parseDate
import kotlinx.coroutines.launch
import timber.log.Timber

class SpecialOffersViewModel(
    val user: User,
    private val loyaltyOfferTypesRepository: LoyaltyOfferTypesRepository,
    private val siteConfig: SiteConfig
) : ViewModel() {

    /**
     * Repository failures are mapped to NullOrEmpty, so observers cannot tell an error apart from
     * a list that has no matching offers.
     */
    sealed class SpecialOfferResult {

        class Success(val offers: List<RewardsLoyaltyOfferData>) : SpecialOfferResult()
        object Loading : SpecialOfferResult()
        object NullOrEmpty : SpecialOfferResult()
    }

    private val _specialOffersResult = MutableLiveData<SpecialOfferResult>()

    val specialOffersResult: LiveData<SpecialOfferResult> = _specialOffersResult

    fun getSpecialOffers() {
        viewModelScope.launch {
            // Setting value directly requires the main thread, which viewModelScope's dispatcher
            // provides. Because of this, Loading is delivered before the posted result.
            _specialOffersResult.value = SpecialOfferResult.Loading
            when (val result = loyaltyOfferTypesRepository.getSpecialOffer()) {
                is PeapodResult.Success -> {
                    // The match is exact and case-sensitive. For example, offers typed "lto",
                    // "lto" and "other" give Success with two items, and a list with no "lto"
                    // entry gives NullOrEmpty.
                    val list = result.data.filter { it.offerType == "lto" }

                    if (list.isNotEmpty())
                        _specialOffersResult.postValue(SpecialOfferResult.Success(list))
                    else
                        _specialOffersResult.postValue(SpecialOfferResult.NullOrEmpty)
                }

                is PeapodResult.NullOrEmpty -> {
                    _specialOffersResult.postValue(SpecialOfferResult.NullOrEmpty)
                }

                is PeapodResult.Failure -> {
                    // The failure's details are dropped here and not logged.
                    _specialOffersResult.postValue(SpecialOfferResult.NullOrEmpty)
                }
            }
        }
    }

    private val rewardsCardSummaryData = MutableLiveData<RewardsCardSummary>()

    /**
     * Observers only receive SUCCESS or FAILURE from this class, because nothing here emits a
     * loading state for the summary.
     */
    val rewardsCardSummaryView: LiveData<RewardsCardSummary> = rewardsCardSummaryData

    // Kept as one instance so the same observer can be removed in onCleared
    private val rewardsCardSummaryObserver = Observer<RewardsCardSummary> { value ->
        updateRewardsPoints(value)
    }

    /**
     * Holds null when a SUCCESS balance has no balance value, holds 0 after FAILURE, and is left
     * unchanged for any other summary state.
     */
    val rewardsPoints = MutableLiveData<Int?>()

    fun getRewardsCardsSummary() {

        viewModelScope.launch {
            // Any Exception thrown by the fetch or by the regrouping in getBalanceQuery, including
            // one from date parsing, is published as FAILURE.
            try {
                val result = loyaltyOfferTypesRepository.getBalance()
                when (result) {
                    is PeapodResult.Failure -> {
                        rewardsCardSummaryData.value =
                            RewardsCardSummary.FAILURE
                    }

                    is PeapodResult.Success -> {

                        val list = result.data?.balances

                        // A null entry has a null id, so it cannot match a non-null
                        // rewardsPointsId.
                        val mySingle = list?.filter { it?.id == siteConfig.brand.rewardsPointsId }

                        // singleOrNull returns null both for no match and for more than one match.
                        // Two balances sharing the brand's id therefore produce FAILURE.
                        val completeSet = mySingle?.singleOrNull()

                        if (completeSet == null)
                            rewardsCardSummaryData.value =
                                RewardsCardSummary.FAILURE
                        else {

                            val groupedAndSortedCompleteSet = getBalanceQuery(completeSet)

                            rewardsCardSummaryData.value =
                                RewardsCardSummary.SUCCESS(
                                    groupedAndSortedCompleteSet
                                )
                        }
                    }

                    is PeapodResult.NullOrEmpty -> rewardsCardSummaryData.value =
                        RewardsCardSummary.FAILURE
                }
            } catch (e: Exception) {
                rewardsCardSummaryData.value =
                    RewardsCardSummary.FAILURE
            }
        }

        // This runs right after launch, before the fetch finishes. A value set earlier still
        // reaches the observer, because LiveData delivers its latest value to a newly active
        // observer.
        rewardsCardSummaryView.observeForever(rewardsCardSummaryObserver)
    }

    /**
     * Any branch that is not SUCCESS or FAILURE only logs and leaves rewardsPoints unchanged.
     */
    private fun updateRewardsPoints(value: RewardsCardSummary) {
        if (value is RewardsCardSummary.SUCCESS) {
            rewardsPoints.value = value.balance.balance?.toInt()
        } else if (value is RewardsCardSummary.FAILURE) {
            rewardsPoints.value = 0
        } else if (value is RewardsCardSummary.CARD_ERROR) {
            Timber.d("Card Error When Reading RewardsCards Summary")
        } else {
            Timber.d("RewardsCards Summary Is Still Loading!")
        }
    }

    /**
     * Groups the balance details by expiration date, summing their balances,
     * and sorts the groups by date in ascending order.
     */

    private fun getBalanceQuery(completeSet: GetRewardsInfoQuery.Balance): GetRewardsInfoQuery.Balance {

        // If balanceDetail is null, the result is an empty list. Otherwise, details with
        // expirations A:10, A:5 and B:3 become A:15 and B:3. Every other field is copied from the
        // first detail in each group, and null details add 0 to their group's sum.
        val dateFilteredAndSorted = completeSet.balanceDetail?.let { balanceDetails ->
            // Group by expirationDate
            val groupedMap = balanceDetails.groupBy { detail ->
                detail?.expirationDate
            }

            // Map each group to a single BalanceDetail with summed balance
            val groupedBalanceDetails = groupedMap.map { (expirationDate, details) ->
                GetRewardsInfoQuery.BalanceDetail(
                    __typename = details.firstOrNull()?.__typename ?: "",
                    type = details.firstOrNull()?.type,
                    balance = details.sumOf { it?.balance ?: 0 }, // Sum the balances for the same expirationDate
                    expirationDate = expirationDate ?: "", // Use the common expirationDate
                    rewardType = details.firstOrNull()?.rewardType,
                    dollarsToExpire = details.firstOrNull()?.dollarsToExpire ?: 0.0,
                    balanceToExpire = details.firstOrNull()?.balanceToExpire ?: 0.0
                )
            }

            // Sort the grouped balance details by expirationDate in ascending order
            val sortedBalanceDetails = groupedBalanceDetails.sortedBy { detail -> detail.expirationDate?.parseDate() }

            // Convert sorted list to MutableList
            sortedBalanceDetails.toMutableList()
        } ?: mutableListOf()

        // Only balanceDetail is replaced, and every top-level field of the matched balance is
        // carried over unchanged.
        return GetRewardsInfoQuery.Balance(
            __typename = completeSet.__typename,
            id = completeSet.id,
            name = completeSet.name,
            balance = completeSet.balance,
            rewardsProgramCode = completeSet.rewardsProgramCode,
            rewardsProgramTitle = completeSet.rewardsProgramTitle,
            availableDollarAmount = completeSet.availableDollarAmount,
            balanceDetail = dateFilteredAndSorted
        )
    }

    override fun onCleared() {
        // Observers added with observeForever are never removed by a lifecycle, so the observer
        // registered in getRewardsCardsSummary is detached here.
        rewardsCardSummaryView.removeObserver(rewardsCardSummaryObserver)
        super.onCleared()
    }

    val seenOffers = mutableSetOf<Int>()
    val offersByType = linkedMapOf<RewardsLoyaltyOfferData, Int>()
}
