// Stand-in for the curbside SDK's location permission states (com.radiusnetworks.flybuy.sdk.data.location.LocationPermissionState, not served).
package com.radiusnetworks.flybuy.sdk.data.location

enum class LocationPermissionState { DENIED, AUTHORIZED_WHEN_IN_USE, AUTHORIZED_ALWAYS }
