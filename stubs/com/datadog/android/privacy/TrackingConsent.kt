// Stand-in for the Datadog SDK 1.x tracking consent (dd-sdk-android, not served).
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED
}
