/*
 * Removes the applied promo code through the order repository. It sets promoEvent to Applying
 * first, then to either PromoCodeRemoved or an Error state.
 */
package com.welvozo.squishedpea.cart.viewmodel

import android.app.Application
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.type.OrderAdjustmentCode

internal suspend fun CartViewModel.runRemovePromoCode() {
    // Any result other than PROMO_CODE_UPDATED ends Applying with an Error.
    promoEvent.value = CartViewModel.PromoCodeState.Applying
    val orderAdjustmentCode: OrderAdjustmentCode? = orderRepository.removePromoCode()
    if (orderAdjustmentCode == OrderAdjustmentCode.PROMO_CODE_UPDATED) {
        promoEvent.value = CartViewModel.PromoCodeState.PromoCodeRemoved
    } else {
        // The message is always the generic unknown-error string, so the specific adjustment code
        // returned is not passed on.
        promoEvent.value = CartViewModel.PromoCodeState.Error(
            errorMessage = getApplication<Application>().getString(R.string.promo_code_error_unknown))
    }
}
