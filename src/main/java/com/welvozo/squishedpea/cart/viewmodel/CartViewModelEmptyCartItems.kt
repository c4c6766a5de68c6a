package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.EmptyCart.EmptyCartFailed
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.EmptyCart.EmptyCartSuccess
import com.welvozo.squishedpea.utils.nullSafeString

/** Delete all Items from Cart */
internal suspend fun CartViewModel.emptyCartItems() {
    val either = cartRepository.emptyCartItems()
    // An empty result leaves the empty-cart state unchanged, so observers see no new event.
    when (either) {
        is PeapodResult.Success -> emptyCartState.value = EmptyCartSuccess
        is PeapodResult.Failure -> emptyCartState.value =
            EmptyCartFailed(either.error.message.nullSafeString())
        PeapodResult.NullOrEmpty -> {}
    }
}
