/*
 * Holds the charity-donation screen's state and submits a points donation through the repository.
 * Progress is reported as ResponseCharityDonation values on redeemStatus. The donation list,
 * amount and selected item sit in public fields that callers can write directly.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.data.DonateRewardsSpinnerItem
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationRepository
import kotlinx.coroutines.launch

class CharityDonationViewModel constructor(
    private val repository: CharityDonationRepository,
    private val user: User
) : ViewModel() {
    /**
     * This field is public and mutable, so outside code can post the list, and donationResult is a
     * read-only view of the same object.
     */
    val mutableDonationResult: MutableLiveData<List<DonateRewardsSpinnerItem>> = MutableLiveData()
    val donationResult: LiveData<List<DonateRewardsSpinnerItem>> = mutableDonationResult

    val mutableDonationOptions: MutableLiveData<Double> = MutableLiveData()
    val donationOptions: LiveData<Double> = mutableDonationOptions

    private val mutableRedeemStatus: MutableLiveData<ResponseCharityDonation> = MutableLiveData()
    val redeemStatus: LiveData<ResponseCharityDonation> = mutableRedeemStatus

    var donationAmount: Double = 0.0
    var selectedSpinnerItem: DonateRewardsSpinnerItem? = null
    /**
     * selectedItem and availableRewards are read-only aliases that return the current
     * selectedSpinnerItem and donationAmount.
     */
    val selectedItem get() = selectedSpinnerItem
    val availableRewards get() = donationAmount

    fun redeemLoyaltyDonation(points: Int) {
        viewModelScope.launch {
            // Points of zero or less, or a null or empty card number, end the call silently
            // without touching redeemStatus.
            if (points > 0) {
                val card = user.userProfile?.cardNumber
                if (!card.isNullOrEmpty()) {
                    // InProgress is set before the suspending call so observers see it while the
                    // request is pending. The card number is sent as donationId.
                    mutableRedeemStatus.value = ResponseCharityDonation.InProgress
                    val response = repository.redeemLoyaltyDonation(donationId = card, amount = points)
                    // Any result other than PeapodResult.Success becomes Failure.
                    if (response is PeapodResult.Success) {
                        mutableRedeemStatus.value = ResponseCharityDonation.Success
                    } else {
                        mutableRedeemStatus.value = ResponseCharityDonation.Failure
                    }
                }
            }
        }
    }

    sealed class ResponseCharityDonation {
        object InProgress : ResponseCharityDonation()
        object Success : ResponseCharityDonation()
        object Failure : ResponseCharityDonation()
    }
}
