/*
 * Sends each EBT analytics event to two backends, Firebase and Adobe, using the same keys and
 * values for both. Screen views use Firebase's standard screen_view event and parameters. Clicks
 * use a custom "click" event whose six fields all default to empty strings, so callers pass only
 * the ones they know.
 */
package com.welvozo.squishedpea.payment.helper

import com.google.firebase.analytics.FirebaseAnalytics
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper

object EBTAnalyticsHelper {

    fun trackScreen(screenName: String, screenClass: String) {
        FirebaseAnalyticsHelper.logEventWithParams(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
        // Adobe gets plain string keys that mirror the Firebase screen parameters, with no items
        // attached.
        AdobeSdkHelper.sendAnalyticsEvent(
            hashMapOf(
                "screen_name" to screenName,
                "screen_class" to screenClass),
            items = emptyList(),
            eventName = "screen_view"
        )
    }

    /**
     * Every field is sent even when it is empty, so both backends always receive all six keys.
     */
    fun trackClickEvents(
        linkText: String = "",
        linkUrl: String = "",
        siteLocation: String = "",
        action: String = "",
        result: String = "",
        type: String = ""
    ) {
        FirebaseAnalyticsHelper.logEventWithParams("click") {
            param("link_text", linkText)
            param("link_url", linkUrl)
            param("site_location", siteLocation)
            param("action", action)
            param("result", result)
            param("type", type)
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            hashMapOf(
                "link_text" to linkText,
                "link_url" to linkUrl,
                "site_location" to siteLocation,
                "action" to action,
                "result" to result,
                "type" to type),
            items = emptyList(),
            "click"
        )
    }
}
