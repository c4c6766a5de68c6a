package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.DeleteError
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.DeleteSuccess
import com.welvozo.squishedpea.utils.nullSafeString

/** Delete cart Item */
internal suspend fun CartViewModel.deleteCartItem(itemId: Long) {
    // The id is sent as a string, and the order status is refreshed whether or not the delete
    // succeeded.
    val delete = cart.deleteItem(itemId.nullSafeString())
    order.repository.refreshStatus()
    // A null response publishes nothing, so the previous cart status stays in place.
    if (delete != null) {
        // Only the exact code "SUCCESS" counts as success; any other code, including a blank one,
        // becomes a delete error carrying the server message.
        cartStatusSource.value = if (delete.code.isNullOrBlank().not() && delete.code == "SUCCESS")
            DeleteSuccess(cart.items, itemId)
        else
            DeleteError(cart.items, itemId, delete.msg)
    }
}
