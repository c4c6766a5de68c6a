/*
 * Carries the fields of a checkout ecommerce analytics event, which
 * CheckoutAnalyticsHelper.trackEcommerce reads.
 */
package com.welvozo.squishedpea.checkout

/**
 * The secondary seven-argument constructor fills result with an empty string and numDeliveryTip
 * with 0.0. trackEcommerce sends neither of these fields.
 */
data class Ecommerce(
    val contentType: String?,
    val basketId: String,
    val transactionId: String,
    val action: String?,
    val type: String?,
    val siteLocation: String,
    val storeNumber: String?,
    val result: String,
    val numDeliveryTip: Double
) {
    /**
     * @param basketId - cartId
     * @param transactionId - id of the order
     * */
    constructor(contentType: String?, basketId: String, transactionId: String, action: String?, type: String?, siteLocation: String, storeNumber: String?) : this(
        contentType,
        basketId,
        transactionId,
        action,
        type,
        siteLocation,
        storeNumber,
        "",
        0.0
    )
}
