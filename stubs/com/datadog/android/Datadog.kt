// Stand-in for the Datadog SDK 1.x entry point (dd-sdk-android, not served): keeps its set-up in memory; sends nothing.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {

    @Volatile
    private var credentials: Credentials? = null

    /** Level from which the SDK's own messages would go to logcat; the stand-in has none. */
    @Volatile
    private var verbosity: Int = Int.MAX_VALUE

    @JvmStatic
    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.credentials = credentials
    }

    @JvmStatic
    fun isInitialized(): Boolean = credentials != null

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }
}
