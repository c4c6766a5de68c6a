package com.welvozo.squishedpea.cart

/**
 * A cart item's analytics event (a note or a substitution): the fields of EmptyCart with the item's name, and the
 * service type.
 */
data class ItemUpdateEvent(
    val contentType: String = "", val basketId: String, val transactionId: String = "", val action: String,
    val result: String = "", val siteLocation: String, val item: String, val storeNumber: String, val type: String = "",
)
