/*
 * Builds the gas-savings redemption choices from a points balance and submits a chosen redemption,
 * publishing results through LiveData. loadSpinnerItems publishes the balance and turns it into at
 * most 20 SpinnerItem tiers of 100 points each, worth ten cents per 100 points.
 * getRedeemLoyaltyOffer sends the redemption in a coroutine and reports InProgress, followed by
 * Success or Failure.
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
import com.welvozo.squishedpea.rewards.data.repository.GasSavingsRepository
import kotlinx.coroutines.launch

class GasSavingsViewModel(
    private val repository: GasSavingsRepository,
    private val user: User,
) : ViewModel() {
    /**
     * Tier count from the last loadSpinnerItems call; it is never above 20.
     */
    private var offerCount = 0
    var selectedTier = 0
    var selectedItem: SpinnerItem? = null
    var hasSelection = false
    private val _spinnerItems = MutableLiveData<List<SpinnerItem>>()
    val spinnerItems: LiveData<List<SpinnerItem>> = _spinnerItems
    val mutablePointsTotal = MutableLiveData<SpinnerItem>()
    val pointsTotal: LiveData<SpinnerItem> = mutablePointsTotal
    val mutableSelectedPoints = MutableLiveData<Int>()
    val selectedPoints: LiveData<Int> = mutableSelectedPoints
    val mutableDiscount = MutableLiveData<Int>()
    val discount: LiveData<Int> = mutableDiscount
    private val _redeemStatus = MutableLiveData<ResponseRedeemStatus?>()
    val redeemStatus: LiveData<ResponseRedeemStatus?> = _redeemStatus
    val mutableLoading = MutableLiveData<String>()
    val loading: LiveData<String> = mutableLoading


    /**
     * Redeem outcomes, published by getRedeemLoyaltyOffer in the order InProgress, then Success or
     * Failure.
     */
    sealed class ResponseRedeemStatus {
        class Success(message: String) : ResponseRedeemStatus()
        object InProgress : ResponseRedeemStatus()
        object Failure : ResponseRedeemStatus()
    }

    /**
     * InProgress is set before the suspend call so observers can show a loading state, and the
     * outcome replaces it once the repository returns. The card number is passed as offerId and
     * selectedOfferCount as amount.
     */
    fun getRedeemLoyaltyOffer(selectedOfferCount: Int) {
        viewModelScope.launch {
            _redeemStatus.value = ResponseRedeemStatus.InProgress
            // With no profile or card number, a fixed fallback string is sent in its place, and
            // the request still runs.
            val cardNumber = user.userProfile?.cardNumber ?: "0000"
            val redeemStatusResult =
                repository.getRedeemLoyaltyOffer(
                    offerId = cardNumber,
                    amount = selectedOfferCount
                )
            when (redeemStatusResult) {
                is PeapodResult.Success<*> -> {
                    // Any status other than SUCCESS is reported as Failure
                    if ((redeemStatusResult.data as RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints).result == "SUCCESS")
                        // When the message is null this sets Success with an empty message.
                        _redeemStatus.value =
                            (redeemStatusResult.data as RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints).msg.let {
                                ResponseRedeemStatus.Success(
                                    it ?: ""
                                )
                            }
                    else
                        // Any result that is not a Success, or any status other than SUCCESS,
                        // reaches Failure.
                        _redeemStatus.value = ResponseRedeemStatus.Failure
                }
                else -> _redeemStatus.value = ResponseRedeemStatus.Failure
            }
        }
    }

    /**
     * Caps the tier count at 20, so every balance of 2000 or more gives the same list. Below that,
     * integer division drops the remainder: 350 points gives 3 tiers of 100, 200 and 300 points.
     * Under 100 points gives an empty list, because the range 1..0 is empty.
     */
    fun loadSpinnerItems(points: Int) {
        mutableSelectedPoints.value = points
        offerCount = if (points >= 2000) {
            20
        } else {
            points / 100
        }
        val list = mutableListOf<SpinnerItem>()
        for (i in 1..offerCount) {
            val value = i * 100
            // Tiers 1 to 9 are below one dollar. For i = 3 the amount is "$0.30", giving "300 pts
            // for $0.30". A $ followed by a digit is literal in a Kotlin template, so the dollar
            // sign is already inside tempOfferNumber here.
            if (i <= singleDigitLimit) {
                val tempOfferNumber = "$0.${i}0"
                val baseString = "$value pts for ${tempOfferNumber}"
                val baseString2 = "$value points for ${tempOfferNumber} off"
                list.add(SpinnerItem(baseString, value, baseString2, tempOfferNumber))
            } else if (i <= doubleDigitLimit) {
                // Tiers 10 to 19 put the decimal point between the two digits of i, so i = 12
                // gives "1.20" and "1200 pts for $1.20". ${"$"} adds the dollar sign, because
                // tempOfferNumber holds none in this branch.
                val tempOfferNumber = "${i.toString()[0]}.${i.toString()[1]}0"
                val baseString =
                    "$value pts for ${"$"}${tempOfferNumber}"
                val baseString2 =
                    "$value points for ${"$"}${tempOfferNumber} off"
                list.add(
                    SpinnerItem(
                        baseString,
                        value,
                        baseString2,
                        "${"$"}${tempOfferNumber}"
                    )
                )
            } else {
                // Only i = 20 reaches this branch, because offerCount never exceeds 20, so the top
                // tier is fixed at $2.00 for 2000 points.
                val baseString: String =
                    "$value pts for ${"$"}2.00"
                val baseString2: String =
                    "$value points for ${"$"}2.00 off"
                list.add(
                    SpinnerItem(
                        baseString,
                        value,
                        baseString2,
                        "${"$"}2.00"
                    )
                )
            }
        }
        _spinnerItems.value = list
    }

    /**
     * These limits are initialised when the object is constructed, before any method can run, so
     * it does not matter that they are declared after loadSpinnerItems.
     */
    private val singleDigitLimit = 9
    private val doubleDigitLimit = 19
    var selectedPoints2: Int? = 0

    companion object
}
