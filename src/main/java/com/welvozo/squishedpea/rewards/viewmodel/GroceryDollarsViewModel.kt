/*
 * Builds grocery-dollar redemption choices from a points balance and submits a chosen redemption
 * through RedeemOfferRepository. loadSpinnerItems publishes the balance and at most 20
 * whole-dollar tiers, at 100 points per dollar. redeemLoyaltyOffer runs in a coroutine and emits
 * InProgress through a SingleLiveEvent, then Success or Failure, depending on the repository
 * result and its status field.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.RedeemLoyaltyOfferMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.data.SpinnerItem
import com.welvozo.squishedpea.rewards.data.repository.RedeemOfferRepository
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch
import timber.log.Timber

class GroceryDollarsViewModel(
    private val repository: RedeemOfferRepository,
    private val user: User,
) : ViewModel() {
    private var offerCount = 0
    var selectedPoints: Int? = 0
    var selectedItem: SpinnerItem? = null
    /**
     * The custom getter reads selectedItem on every access, so it always reflects the latest
     * assignment.
     */
    val selectedSpinnerItem get() = selectedItem
    var selectedOfferCount = 0
    var selectedOfferCode: String? = null
    var hasSelection = false
    private val _spinnerItems = MutableLiveData<List<SpinnerItem>>()
    val spinnerItems: LiveData<List<SpinnerItem>> = _spinnerItems

    val mutableErrorMessage = MutableLiveData<SpinnerItem>()

    val mutablePoints = MutableLiveData<Int>()
    val points: LiveData<Int> = mutablePoints

    val mutableSelectedItem = MutableLiveData<Int>()
    val selectedItem2: LiveData<Int> = mutableSelectedItem

    /**
     * Unlike the gas-savings status, Success here carries no message; only the result field
     * decides between Success and Failure.
     */
    sealed class ResponseRedeemStatus {
        object Success : ResponseRedeemStatus()
        object InProgress : ResponseRedeemStatus()
        object Failure : ResponseRedeemStatus()
    }

    private val _redeemStatus = SingleLiveEvent<ResponseRedeemStatus>()
    val redeemStatus = _redeemStatus

    fun redeemLoyaltyOffer(selectedOfferCount: Int) {
        viewModelScope.launch {
            _redeemStatus.value = ResponseRedeemStatus.InProgress
            // A missing profile or card number sends a fixed fallback string instead of skipping
            // the request; the card number is passed as offerId.
            val cardNumber = user.userProfile?.cardNumber ?: "0000"
            val redeemStatusResult =
                repository.redeemLoyaltyOffer(
                    offerId = cardNumber,
                    amount = selectedOfferCount
                )

            // Failure and any unexpected result both become Failure. For Success, any status other
            // than "SUCCESS" becomes Failure too.
            when (redeemStatusResult) {
                is PeapodResult.Failure -> {
                    Timber.d("Failure when navigating to _groceryDollarsRedeemStatus")
                    _redeemStatus.value = ResponseRedeemStatus.Failure
                }
                is PeapodResult.Success<*> -> {
                    // Success data must be RedeemLoyaltyPoints, or the cast throws. The comparison
                    // is exact and case-sensitive, so "success" in lowercase becomes Failure.
                    if ((redeemStatusResult.data as RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints).result == "SUCCESS")
                        _redeemStatus.value = ResponseRedeemStatus.Success
                    else
                        _redeemStatus.value = ResponseRedeemStatus.Failure
                }
                else -> {
                    Timber.d("Failure when navigating to _groceryDollarsRedeemStatus")
                    _redeemStatus.value = ResponseRedeemStatus.Failure
                }
            }
        }
    }

    /**
     * Uses the same tier count as the gas-savings list: capped at 20, otherwise points / 100
     * rounded down. So 450 points gives 4 tiers, and fewer than 100 points gives none.
     */
    fun loadSpinnerItems(points: Int) {
        mutablePoints.value = points
        offerCount = if (points >= 2000) {
            20
        } else {
            points / 100
        }

        val list = mutableListOf<SpinnerItem>()
        for (i in 1..offerCount) {
            val value = i * 100
            // In "$$i" the first $ is literal and $i is the template, so i = 5 yields "500 pts for
            // $5.00" and "500 points for $5 off".
            val baseString = "$value pts for $$i.00"
            val baseString2 = "$value points for $$i off"
            list.add(
                SpinnerItem(
                    baseString,
                    value,
                    baseString2,
                    i.nullSafeString()
                )
            )
        }
        _spinnerItems.value = list
    }

    companion object
}
