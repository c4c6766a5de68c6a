/*
 * Turns checkout link clicks, ecommerce events and screen views into key/value maps. It passes
 * each map to AnalyticsHelper.trackEvent with an empty list and an event name of "click",
 * "ecommerce" or "screen_view".
 */
package com.welvozo.squishedpea.checkout

import com.welvozo.squishedpea.analytics.AnalyticsHelper

object CheckoutAnalyticsHelper {
    @JvmStatic
    fun trackLinkClick(
        linkText: String,
        siteLocation: String,
        action: String = "",
        type: String = "",
        linkUrl: String = ""
    ) {
        AnalyticsHelper.trackEvent(
            mapOf(
                "link_text" to linkText,
                "site_location" to siteLocation,
                "link_url" to linkUrl,
                "action" to action,
                "type" to type
            ), emptyList(), "click"
        )
    }

    @JvmStatic
    fun trackEcommerce(ecommerce: Ecommerce) {
        AnalyticsHelper.trackEvent(
            mapOf(
                "content_type" to ecommerce.contentType,
                "basket_id" to ecommerce.basketId,
                "transaction_id" to ecommerce.transactionId,
                "action" to ecommerce.action,
                "site_location" to ecommerce.siteLocation,
                "store_number" to ecommerce.storeNumber,
                "type" to ecommerce.type
            ), emptyList(), "ecommerce"
        )
    }

    @JvmStatic
    fun trackScreenView(screenName: String?) {
        // A null screenName is placed in the map as-is, under the screen_name key.
        AnalyticsHelper.trackEvent(
            mapOf("screen_name" to screenName), emptyList(), "screen_view"
        )
    }
}
