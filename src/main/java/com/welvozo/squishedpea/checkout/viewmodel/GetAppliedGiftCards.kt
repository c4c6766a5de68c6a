package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.AppliedGiftCardsState
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.ProgressState

class GetAppliedGiftCards(private val viewModel: CheckoutViewModel) {
    suspend fun run() {
        viewModel._progressState.value = ProgressState.Loading

        when (val result = viewModel.orderRepository.getAppliedGiftCards()) {
            is PeapodResult.Success -> {
                viewModel._progressState.value = ProgressState.Content
                // Success fills storeAvailability with the returned cards; NullOrEmpty still ends
                // loading as Content but reports AppliedGiftCardsFailed.
                viewModel._appliedGiftCards.value = AppliedGiftCardsState.AppliedGiftCardsSuccess(
                    result.data
                )
            }

            is PeapodResult.NullOrEmpty -> {
                viewModel._progressState.value = ProgressState.Content
                viewModel._appliedGiftCards.value = AppliedGiftCardsState.AppliedGiftCardsFailed
            }

            else -> {
                // Any other result, such as a failure, only flags Error and leaves
                // storeAvailability unchanged.
                viewModel._progressState.value = ProgressState.Error
            }
        }
    }
}
