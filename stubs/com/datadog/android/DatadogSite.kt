// Stand-in for the Datadog SDK 1.x sites (dd-sdk-android, not served).
package com.datadog.android

enum class DatadogSite {
    US1
}
