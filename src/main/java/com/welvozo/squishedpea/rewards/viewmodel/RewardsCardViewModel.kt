/*
 * Derives barcode display state from the profile's card number, once at creation and again on each
 * updateFlow emission. A missing or empty number yields Failure. Otherwise the number is stored in
 * cardNumber and wrapped in Success for observers of barcodeState.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.login.helper.User
import kotlinx.coroutines.launch

class RewardsCardViewModel(private val user: User) :
    ViewModel() {
    private val mutableBarcodeState = MutableLiveData<BarcodeUiState>()
    val barcodeState: LiveData<BarcodeUiState> = mutableBarcodeState
    var barcodeText: String = ""
    var cardNumber: String = ""
    var cardHolderName: String = ""

    sealed class BarcodeUiState {
        class Loading : BarcodeUiState()
        object Failure : BarcodeUiState()
        class Success(val cardNumber: String) : BarcodeUiState()
    }

    init {

        // Runs before collecting, so barcodeState has a value even if no update ever arrives.
        updateBarcodeState()
        viewModelScope.launch {
            user.updateFlow.collect {
                updateBarcodeState()
                // cardHolderName is assigned fullName here, and is only assigned once an update has
                // arrived.
                cardHolderName = user.fullName
            }
        }

    }

    /**
     * Reads user.userProfile at call time. On Failure, the cardNumber property is not reset and
     * keeps whatever it last held.
     */
    private fun updateBarcodeState() {
        val userProfile = user.userProfile
        val cardNumber = userProfile?.cardNumber

        if (cardNumber.isNullOrEmpty()) {
            mutableBarcodeState.value = BarcodeUiState.Failure
        } else {
            this.cardNumber = cardNumber
            mutableBarcodeState.value = BarcodeUiState.Success(cardNumber = cardNumber)
        }
    }


}
