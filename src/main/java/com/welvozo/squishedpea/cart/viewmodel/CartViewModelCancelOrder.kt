package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CancelOrderState.CancelOrderStateFailed
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CancelOrderState.CancelOrderStateSuccess
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Loading is cleared on every branch, including the catch-all, so the spinner never stays on after
 * the call returns.
 */
internal suspend fun CartViewModel.cancelOrder() {
    loading.value = true
    val either = orderRepository.cancelOrder()
    when (either) {
        is PeapodResult.Success -> {
            // The user is refreshed before success is published, so observers reacting to the
            // success state see updated user data.
            user.refresh()
            loading.value = false
            cancelOrderState.value = CancelOrderStateSuccess
        }
        is PeapodResult.Failure -> {
            loading.value = false
            // A failure with no message still yields a non-null string for the failed state.
            cancelOrderState.value = CancelOrderStateFailed(either.error.message.nullSafeString())
        }
        else -> loading.value = false
    }
}
