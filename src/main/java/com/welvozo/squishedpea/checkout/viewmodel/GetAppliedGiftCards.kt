/*
 * Loads the applied gift cards and reports them through two view-model values: flyBuyEnabled
 * carries the loading state and storeAvailability carries the outcome.
 */
package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.AppliedGiftCardsState
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.ProgressState

class GetAppliedGiftCards(private val viewModel: CheckoutViewModel) {
    suspend fun run() {
        // Loading is set before the repository call, and each branch below replaces it.
        viewModel.flyBuyEnabled.value = ProgressState.Loading

        when (val result = viewModel.orderRepository.getAppliedGiftCards()) {
            is PeapodResult.Success -> {
                viewModel.flyBuyEnabled.value = ProgressState.Content
                viewModel.storeAvailability.value = AppliedGiftCardsState.AppliedGiftCardsSuccess(
                    result.data
                )
            }

            is PeapodResult.NullOrEmpty -> {
                viewModel.flyBuyEnabled.value = ProgressState.Content
                // A null or empty result still ends the loading state as Content, with the failed
                // state as the outcome.
                viewModel.storeAvailability.value = AppliedGiftCardsState.AppliedGiftCardsFailed
            }

            else -> {
                // Any other result sets only Error and leaves storeAvailability as it was.
                viewModel.flyBuyEnabled.value = ProgressState.Error
            }
        }
    }
}
