package com.welvozo.squishedpea.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.AnalyticsKt
import com.google.firebase.analytics.ktx.ParametersBuilder
import java.util.Date

object FirebaseAnalyticsHelper {

    /**
     * Mutates the caller's bundle, overwriting any existing client_timestamp with epoch
     * milliseconds.
     */
    fun logEventWithTimestamp(bundle: Bundle, eventName: String) {
        bundle.putLong(
            "client_timestamp",
            Date().time,
        )

        AnalyticsKt.a().a(bundle, eventName)
    }

    fun logEventWithParams(
        eventName: String,
        parameterBuilder: ParametersBuilder.() -> Unit,
    ) {
        val bundle = ParametersBuilder().apply(parameterBuilder)

        // Added after the builder runs, so this timestamp replaces any the caller set.
        bundle.a.putLong(
            "client_timestamp",
            Date().time,
        )

        AnalyticsKt.a().a(bundle.a, eventName)
    }
}
