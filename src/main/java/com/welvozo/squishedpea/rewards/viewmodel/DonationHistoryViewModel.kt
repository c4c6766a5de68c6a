/*
 * Loads the user's charity donation history once, when the view model is created, and exposes each
 * stage as a DonationHistoryResponse through a read-only LiveData. Progress is published before
 * the request starts. The repository result is then mapped case by case onto the matching response
 * type.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.CharityDonationHistoryQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.data.repository.DonationHistoryRepository
import kotlinx.coroutines.launch

class DonationHistoryViewModel(
    private val repository: DonationHistoryRepository,
    user: User,
) : ViewModel() {

    private val _donationHistory = MutableLiveData<DonationHistoryResponse>()
    val donationHistory: LiveData<DonationHistoryResponse> = _donationHistory

    /**
     * If the profile or its card number is null, no request runs and donationHistory never
     * receives a value, so observers see nothing rather than an error.
     */
    init {
        user.userProfile?.cardNumber?.let { cardNumber ->
            viewModelScope.launch {
                // viewModelScope runs on the main thread, so plain value assignment is used here
                // rather than postValue.
                _donationHistory.value = DonationHistoryResponse.Progress

                when (val responseMessageResource = repository.getDonationHistory(cardNumber,
                    12)) {
                    is PeapodResult.Success -> {
                        // The cast requires the Success data to be CharityDonationHistory; any
                        // other type throws instead of reaching the Error branch.
                        _donationHistory.value = DonationHistoryResponse.Success(
                            responseMessageResource.data as CharityDonationHistoryQuery.CharityDonationHistory)
                    }
                    is PeapodResult.Failure -> {
                        _donationHistory.value =
                            DonationHistoryResponse.Error(responseMessageResource.error.message)
                    }
                    is PeapodResult.NullOrEmpty -> {
                        _donationHistory.value = DonationHistoryResponse.NullOrEmpty
                    }
                }
            }
        }
    }

    companion object
}
