/*
 * Sends one analytics event named "click" that describes a tapped order link, through the shared
 * AnalyticsHelper.
 */
package com.welvozo.squishedpea.orderstatus.helper

import com.welvozo.squishedpea.analytics.AnalyticsHelper

object CurrentOrderAnalyticsHelper {

    fun trackClick(
        transactionId: String,
        result: String,
        linkText: String?,
        linkUrl: String,
        siteLocation: String?,
        action: String,
        type: String?
    ) {

        // Nullable values such as linkText, siteLocation and type stay in the map as null entries,
        // and no product items are attached.
        val analyticsData = mapOf(
            "action" to action,
            "transaction_id" to transactionId,
            "result" to result,
            "link_text" to linkText,
            "link_url" to linkUrl,
            "site_location" to siteLocation,
            "type" to type
        )

        AnalyticsHelper.trackEvent(
            map = analyticsData,
            items = listOf(),
            eventName = "click"
        )
    }
}
