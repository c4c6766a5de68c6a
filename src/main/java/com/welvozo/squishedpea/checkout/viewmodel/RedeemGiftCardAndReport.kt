/*
 * Redeems an amount from a gift card through the repository. It reports loading progress on
 * progressStateLiveData and the redemption result on selectedTimeSlot.
 */
package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.GiftCardRedeemState
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.ProgressState
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Redeem Gift card balance
 */
suspend fun CheckoutViewModel.redeemGiftCardAndReport(deductAmount: Double, cardNumber: String) {
    progressStateLiveData.value = ProgressState.Loading
    val response =
        orderRepository.redeemGiftCardBalance(amount = deductAmount, giftCardNumber = cardNumber)
    // A result that is neither Success nor Failure leaves progress at Loading and publishes no
    // redemption state.
    if (response is PeapodResult.Success) {
        progressStateLiveData.value = ProgressState.Content
        selectedTimeSlot.value = GiftCardRedeemState.RedeemSuccess
    } else if (response is PeapodResult.Failure) {
        progressStateLiveData.value = ProgressState.Error
        // nullSafeString ensures RedeemFailed receives a string even when the error has no
        // message.
        selectedTimeSlot.value = GiftCardRedeemState.RedeemFailed(response.error.message.nullSafeString())
    }
}
