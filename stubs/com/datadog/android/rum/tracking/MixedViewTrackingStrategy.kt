// Stand-in for the Datadog SDK 1.x view tracking strategy (dd-sdk-android, not served).
package com.datadog.android.rum.tracking

class MixedViewTrackingStrategy(val trackExtras: Boolean)
