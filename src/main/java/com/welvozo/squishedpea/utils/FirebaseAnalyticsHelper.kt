/*
 * Sends Firebase Analytics events after stamping the bundle with the current epoch milliseconds
 * under client_timestamp. logEventWithTimestamp writes into the caller's bundle, and
 * logEventWithParams builds a fresh one from the lambda.
 */
package com.welvozo.squishedpea.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Date

object FirebaseAnalyticsHelper {

    fun logEventWithTimestamp(bundle: Bundle, eventName: String) {
        bundle.putLong(
            "client_timestamp",
            Date().time,
        )

        Firebase.analytics.logEvent(eventName, bundle)
    }

    fun logEventWithParams(
        eventName: String,
        parameterBuilder: ParametersBuilder.() -> Unit,
    ) {
        val bundle = ParametersBuilder().apply(parameterBuilder)

        // Set after the lambda has run, so it overwrites any client_timestamp the caller supplied.
        bundle.bundle.putLong(
            "client_timestamp",
            Date().time,
        )

        Firebase.analytics.logEvent(eventName, bundle.bundle)
    }
}
