/*
 * Sends onboarding analytics events to two destinations at once: each function logs a Firebase
 * event and an Adobe event with the same name and the same parameters. Sign-in and registration
 * always report the method as email. Store search skips the Firebase event when the term is empty
 * but still sends the Adobe one, and account events lowercase the action for both.
 */
package com.welvozo.squishedpea.onboarding

import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString

object OnboardingAnalyticsHelper {

    /**
     * @param loginResponse Email login response success / fail
     * @param type sign-in type
     */
    fun trackSignInEvents(type: String, loginResponse: String) {

        // The Firebase and Adobe calls are independent, so their parameter names must be kept in
        // step by hand, as each set is written out twice.
        FirebaseAnalyticsHelper.logEventWithParams("login") {
            param("method", "email")
            param("type", type)
            param("response", loginResponse)
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = mapOf(
                "method" to "email",
                "type" to type,
                "response" to loginResponse
            ),
            items = emptyList(), eventName = "login"
        )
    }

    /**
     * fires with response for registration events
     * @param response -> registration success or fail
     */
    fun trackRegistrationEvents(response: String) {
        FirebaseAnalyticsHelper.logEventWithParams("sign_up") {
            param("method", "email")
            param("response", response)
        }

        // Registration sends no type parameter, unlike sign-in.
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = mapOf(
                "method" to "email",
                "response" to response
            ),
            items = emptyList(), eventName = "sign_up"
        )
    }

    /**
     * fires search events for a store search;
     * the Firebase event is only sent for a non-empty search term
     */
    fun trackStoreSearchEvents(
        resultCount: Int,
        searchTerm: String,
        searchType: String,
        response: String,
        contentType: String
    ) {

        // An empty search term skips the Firebase event only; Adobe still receives the search with
        // an empty search_term.
        if (searchTerm.isNotEmpty()) {
            FirebaseAnalyticsHelper.logEventWithParams("search") {
                param("search_term", searchTerm)
                param("type", searchType)
                param("content_type", contentType)
                param("response", response)
                // The count is converted to a string by nullSafeString for both destinations.
                param("num_results", resultCount.nullSafeString())
            }
        }

        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = mapOf(
                "search_term" to searchTerm,
                "type" to searchType,
                "content_type" to contentType,
                "response" to response,
                "num_results" to resultCount.nullSafeString()
            ),
            items = emptyList(), eventName = "search"
        )
    }

    fun trackAccountEvents(
        action: String,
        response: String,
        type: String,
        site_location: String
    ) {

        FirebaseAnalyticsHelper.logEventWithParams("account") {
            // Kotlin's lowercase() is locale-independent, so an action of "Login" is sent as
            // "login" to both destinations.
            param("action", action.lowercase())
            param("response", response)
            param("type", type)
            param("site_location", site_location)
        }
        AdobeSdkHelper.sendAnalyticsEvent(
            eventParameters = mapOf(
                "action" to action.lowercase(),
                "response" to response,
                "type" to type,
                "site_location" to site_location
            ),
            items = emptyList(), eventName = "account"
        )
    }
}
