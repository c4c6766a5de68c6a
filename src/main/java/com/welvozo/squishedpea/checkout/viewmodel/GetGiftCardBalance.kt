/*
 * Looks up the balance of one gift card number and publishes it, with flyBuyEnabled going from
 * Loading to Content or Error.
 */
package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.ProgressState
import com.welvozo.squishedpea.utils.nullSafeString

class GetGiftCardBalance(private val viewModel: CheckoutViewModel, private val cardNumber: String) {
    suspend fun run() {
        viewModel.flyBuyEnabled.value = ProgressState.Loading

        when (val result = viewModel.orderRepository.getGiftCardBalance(cardNumber)) {
            is PeapodResult.Success -> {
                viewModel.flyBuyEnabled.value = ProgressState.Content
                // A missing amount is published as 0.0.
                viewModel.isPickupDetailsVisible.value = result.data.amount ?: 0.0
            }

            is PeapodResult.Failure -> {
                viewModel.flyBuyEnabled.value = ProgressState.Error
                // The failure's message goes to isPreviewVisible; other non-success results below
                // set only Error.
                viewModel.isPreviewVisible.value = result.error.message.nullSafeString()
            }

            else -> {
                viewModel.flyBuyEnabled.value = ProgressState.Error
            }
        }
    }
}
