/*
 * Marks the basket of the first submitted order status note as primary, with
 * isCurrentOrderBasketIdAsPrimary set to true for the whole repository call.
 */
package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.nullSafeString

internal suspend fun CartViewModel.runSetCurrentOrderBasketIdAsPrimary() {
    isCurrentOrderBasketIdAsPrimary.value = true
    cartRepository.setPrimaryBasketId(
        (order.statusNotes.firstOrNull { it?.status == TemporaryOrderStatus.SUBMITTED }?.basketId).nullSafeString()
    )
    isCurrentOrderBasketIdAsPrimary.value = false
}
