/*
 * Sends payment-screen analytics to both Firebase and Adobe, but the two payloads differ in their
 * keys and casing.
 */
package com.welvozo.squishedpea.payment.utils

import com.google.firebase.analytics.FirebaseAnalytics
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper

object PaymentAnalyticsHelper {

    fun trackClickEvent(
        linkText: String,
        linkUrl: String = "",
        siteLocation: String,
        action: String = "",
        type: String = ""
    ) {
        FirebaseAnalyticsHelper.logEventWithParams("click") {
            param("link_text", linkText)
            param("link_url", linkUrl)
            param("site_location", siteLocation)
            // The action is lowercased for both backends, so callers may pass it in any casing.
            param("action", action.lowercase())
            param("type", type)
        }
        // Adobe receives link_id and link_text both set to linkText, a result that is always
        // empty, and no link_url or type.
        AdobeSdkHelper.sendAnalyticsEvent(
            hashMapOf(
                "link_id" to linkText,
                "link_text" to linkText,
                "action" to action.lowercase(),
                "site_location" to siteLocation,
                "result" to ""
            ),
            items = emptyList(),
            "click"
        )
    }

    fun trackScreen(
        screenName: String,
    ) {
        FirebaseAnalyticsHelper.logEventWithParams(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        // Only the Adobe copy lowercases the screen name, so "Wallet" reaches Firebase as "Wallet"
        // and Adobe as "wallet".
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf("screen_name" to screenName.lowercase()),
            items = emptyList(),
            FirebaseAnalytics.Event.SCREEN_VIEW
        )
    }
}
