// Stand-in for the curbside SDK's geofence (com.radiusnetworks.flybuy.sdk.data.location.CircularRegion, not served).
package com.radiusnetworks.flybuy.sdk.data.location

data class CircularRegion(val latitude: Double, val longitude: Double, val radius: Float)
