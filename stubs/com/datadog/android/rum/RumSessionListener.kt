// Stand-in for the Datadog SDK 1.x RUM session listener (dd-sdk-android, not served).
package com.datadog.android.rum

fun interface RumSessionListener {
    fun onSessionStarted(sessionId: String, isDiscarded: Boolean)
}
