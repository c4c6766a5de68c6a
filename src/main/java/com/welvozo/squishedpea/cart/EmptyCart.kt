/*
 * Holds the event fields for an emptied cart. It mirrors Ecommerce but has no response or type
 * field.
 */
package com.welvozo.squishedpea.cart

data class EmptyCart(
    val contentType: String, val basketId: String, val transactionId: String, val action: String, val result: String,
    val siteLocation: String, val storeNumber: String,
) {
    /**
     * Lets callers without a transaction id omit it, storing an empty string through the primary
     * constructor.
     */
    constructor(
        contentType: String,
        basketId: String,
        action: String,
        result: String,
        siteLocation: String,
        storeNumber: String
    ) : this(
        contentType = contentType,
        basketId = basketId,
        transactionId = "",
        action = action,
        result = result,
        siteLocation = siteLocation,
        storeNumber = storeNumber,
    )
}
