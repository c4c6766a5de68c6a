/*
 * Sends an order-status module click to analytics as a "click" event. It carries the link text,
 * URL, site location and action, plus a fixed type of "order".
 */
package com.welvozo.squishedpea.home.utils

import com.welvozo.squishedpea.analytics.AnalyticsHelper

object OrderStatusModulesAnalyticsHelper {
    /** Analytics - Track Click of the order status modules */
    fun trackClick(linkText: String?, linkUrl: String?, siteLocation: String?, action: String) {
        // Null link text, URL or location go into the map as null values unchanged.
        AnalyticsHelper.trackEvent(map = mapOf("link_text" to linkText,
            "link_url" to linkUrl,
            "site_location" to siteLocation,
            "action" to action, "type" to "order"), eventName = "click")
    }
}
