/*
 * Holds the fields of an ecommerce analytics event, which CartAnalyticsHelper.trackEcommerce
 * copies one to one into its event map.
 */
package com.welvozo.squishedpea.cart

data class Ecommerce (
    val contentType : String,
    val basketId : String,
    val transactionId : String,
    val action : String,
    val response : String,
    val result : String,
    val siteLocation : String,
    val storeNumber : String,
    val type : String,
){
    /**
     * Lets callers that have no transaction id or type build an event, filling both with empty
     * strings through the primary constructor.
     */
    constructor(
        contentType: String,
        basketId: String,
        action: String,
        response: String,
        result: String,
        siteLocation: String,
        storeNumber: String
    ) : this(
        contentType = contentType,
        basketId = basketId,
        transactionId = "",
        action = action,
        response = response,
        result = result,
        siteLocation = siteLocation,
        storeNumber = storeNumber,
        type = "",
    )
}
