/*
 * Sends one two-way chat interaction to two analytics backends, Firebase first and then Adobe,
 * both under the event name "two_way_chat" with the same three parameters.
 */
package com.welvozo.squishedpea.sendbird

import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper

/**
 * Helper for TwoWayChatAnalytics
 */
object TwoWayChatAnalyticsHelper {

    fun trackTwoWayChatEvents(
        linkText: String,
        siteLocation: String,
        type: String,
    ) {

        // Firebase is logged first, so an exception thrown here would stop the Adobe send below.
        FirebaseAnalyticsHelper.logEventWithParams("two_way_chat") {
            param("link_text", linkText)
            param("site_location", siteLocation)
            param("type", type)
        }

        val eventCategory = "two_way_chat"
        val pageName: String = AdobeSdkHelper.defaultPageName
        // Keys match the Firebase params, so both backends receive identical names and values.
        val dataMap: MutableMap<String, String> = mutableMapOf()

        dataMap["link_text"] = linkText
        dataMap["type"] = type
        dataMap["site_location"] = siteLocation

        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = dataMap,
            items = emptyList(),
            eventName = eventCategory
        )
    }
}
