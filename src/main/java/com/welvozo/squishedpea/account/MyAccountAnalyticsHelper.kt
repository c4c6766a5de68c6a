package com.welvozo.squishedpea.account

import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper

/**
 * Helper object for tracking analytics events throughout the account module.
 *
 * Each event is sent to both Firebase and Adobe.
 */
object MyAccountAnalyticsHelper {

    /**
     * Tracks a screen view event.
     *
     * @param screenName The name of the screen
     * @param screenClass The class name of the screen
     */
    fun trackScreen(screenName: String, screenClass: String) {
        // Firebase and Adobe get the same keys; a key renamed in one call must be renamed in the
        // other to keep reports matching.
        FirebaseAnalyticsHelper.logEventWithParams("screen_view") {
            param("screen_name", screenName)
            param("screen_class", screenClass)
        }
        // The empty list passed to Adobe is the same in every event here.
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "screen_name" to screenName,
                "screen_class" to screenClass
            ),
            emptyList(),
            "screen_view"
        )
    }

    /**
     * Tracks an account-related event.
     *
     * @param action The action performed
     * @param response The response type
     * @param siteLocation The location in the app
     * @param type The type of account event
     */
    fun trackAccountEvents(
        action: String,
        response: String,
        siteLocation: String,
        type: String
    ) {
        // This overload sends the action as given to both destinations with no lower-casing,
        // unlike the overload taking a result. Named arguments pick between the two overloads.
        FirebaseAnalyticsHelper.logEventWithParams("account") {
            param("action", action)
            param("response", response)
            param("site_location", siteLocation)
            param("type", type)
        }
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "action" to action,
                "response" to response,
                "site_location" to siteLocation,
                "type" to type
            ),
            emptyList(),
            "account"
        )
    }

    /**
     * Tracks a click or tap event.
     *
     * @param linkText The text of the link/button clicked
     * @param linkUrl The URL or screen destination
     * @param siteLocation The location in the app
     * @param action The action performed, sent in lower case
     * @param type The type of click event
     */
    fun trackClickEvents(
        linkText: String,
        linkUrl: String = "",
        siteLocation: String,
        action: String = "",
        type: String
    ) {
        FirebaseAnalyticsHelper.logEventWithParams("click") {
            param("link_text", linkText)
            param("link_url", linkUrl)
            param("site_location", siteLocation)
            // Firebase and Adobe both get the action lower-cased here, so "Save" and "save" count
            // as one action. The link URL and action default to empty strings and are still sent
            // as keys.
            param("action", action.lowercase())
            param("type", type)
        }
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "link_text" to linkText,
                "site_location" to siteLocation,
                "action" to action.lowercase(),
                "type" to type,
                "link_url" to linkUrl
            ),
            emptyList(),
            "click"
        )
    }

    /**
     * Tracks a navigation event.
     *
     * @param linkText The text of the link/button clicked
     * @param linkUrl The URL or screen destination
     * @param siteLocation The location in the app
     * @param type The type of navigation
     */
    fun navigationEvents(
        linkText: String,
        linkUrl: String,
        siteLocation: String,
        type: String
    ) {
        // The key order differs from the Adobe map, which does no harm since both are keyed by
        // name.
        FirebaseAnalyticsHelper.logEventWithParams("navigation") {
            param("type", type)
            param("link_text", linkText)
            param("link_url", linkUrl)
            param("site_location", siteLocation)
        }
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "link_text" to linkText,
                "site_location" to siteLocation,
                "type" to type,
                "link_url" to linkUrl
            ),
            emptyList(),
            "navigation"
        )
    }

    /**
     * Tracks an account-related event with a result.
     *
     * @param action The action performed
     * @param type The type of account event
     * @param response The response type
     * @param result Optional result description, only sent to Firebase when not empty
     * @param siteLocation The location in the app
     */
    fun trackAccountEvents(
        action: String,
        type: String,
        response: String,
        result: String = "",
        siteLocation: String
    ) {
        // The result parameter is added only when non-empty, so an empty string leaves the key out
        // rather than sending a blank value.
        FirebaseAnalyticsHelper.logEventWithParams("account") {
            param("action", action)
            param("type", type)
            param("response", response)
            param("site_location", siteLocation)
            // Adobe never sees this result; trackAccountAction always sends an empty one.
            if (result.isNotEmpty()) param("result", result)
        }
        trackAccountAction(
            action = action,
            siteLocation = siteLocation,
            type = type,
            response = response
        )
    }

    /**
     * Tracks a rewards account event.
     */
    fun trackBrandCardAccountEvents(
        action: String,
        response: String,
        siteLocation: String
    ) {
        // The type is fixed to "rewards" for both destinations, so callers cannot set it.
        FirebaseAnalyticsHelper.logEventWithParams("account") {
            param("action", action)
            param("type", "rewards")
            param("response", response)
            param("site_location", siteLocation)
        }
        trackAccountAction(
            action = action,
            siteLocation = siteLocation,
            type = "rewards",
            response = response
        )
    }

    /**
     * Tracks an account action in Adobe Analytics.
     */
    private fun trackAccountAction(
        action: String,
        siteLocation: String,
        type: String,
        response: String
    ) {
        // Every caller passes its action through here, so Adobe always gets it in lower case while
        // Firebase gets it as passed. The result is always sent empty, whatever was logged to
        // Firebase.
        AdobeSdkHelper.sendAnalyticsEvent(
            mapOf(
                "action" to action.lowercase(),
                "site_location" to siteLocation,
                "type" to type,
                "response" to response,
                "result" to ""
            ),
            emptyList(),
            "account"
        )
    }
}
