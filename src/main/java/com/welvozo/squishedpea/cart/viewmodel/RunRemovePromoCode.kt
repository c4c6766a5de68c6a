package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.type.OrderAdjustmentCode

internal suspend fun CartViewModel.runRemovePromoCode() {
    // Applying stays set when the result is not PROMO_CODE_UPDATED.
    promoEvent.value = CartViewModel.PromoCodeState.Applying
    val orderAdjustmentCode: OrderAdjustmentCode? = orderRepository.removePromoCode()
    if (orderAdjustmentCode == OrderAdjustmentCode.PROMO_CODE_UPDATED) {
        promoEvent.value = CartViewModel.PromoCodeState.PromoCodeRemoved
    }
}
