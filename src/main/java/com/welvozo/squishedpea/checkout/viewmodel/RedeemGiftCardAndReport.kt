package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.GiftCardRedeemState
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.ProgressState
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Redeem Gift card balance
 */
suspend fun CheckoutViewModel.redeemGiftCardAndReport(deductAmount: Double, cardNumber: String) {
    // Loading is reported before the call; a result that is neither Success nor Failure leaves it
    // there.
    _progressState.value = ProgressState.Loading
    val response =
        orderRepository.redeemGiftCardBalance(amount = deductAmount, giftCardNumber = cardNumber)
    if (response is PeapodResult.Success) {
        _progressState.value = ProgressState.Content
        _giftCardRedeemState.value = GiftCardRedeemState.RedeemSuccess
    } else if (response is PeapodResult.Failure) {
        _progressState.value = ProgressState.Error
        // A null error message becomes a non-null string for the failure state.
        _giftCardRedeemState.value = GiftCardRedeemState.RedeemFailed(response.error.message.nullSafeString())
    }
}
