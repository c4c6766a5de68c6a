// Stand-in for the Datadog SDK 1.x credentials (dd-sdk-android, not served).
package com.datadog.android.core.configuration

data class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?
)
