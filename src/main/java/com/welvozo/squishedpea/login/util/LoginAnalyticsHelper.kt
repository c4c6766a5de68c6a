/*
 * Reports a link click to the shared analytics helper as a "click" event, together with a map of
 * link details.
 */
package com.welvozo.squishedpea.login.util

import com.welvozo.squishedpea.analytics.AnalyticsHelper

object LoginAnalyticsHelper {

    fun trackLinkClick(
        linkText: String,
        linkUrl: String,
        screenName: String,
        action: String,
        type: String
    ) {
        // The action is lowercased, so "Submit" and "submit" are reported as the same value.
        val buttonMap = mapOf(
            Pair("link_text", linkText),
            Pair("link_url", linkUrl),
            Pair("site_location", screenName),
            Pair("action", action.lowercase()),
            Pair("type", type)
        )
        AnalyticsHelper.trackEvent(buttonMap, listOf(), "click")
    }
}
