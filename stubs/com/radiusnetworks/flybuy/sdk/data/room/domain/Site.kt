// Stand-in for the curbside SDK's pickup site (com.radiusnetworks.flybuy.sdk.data.room.domain.Site, not served),
// with the columns, in the order, that the tree's OrderDao_Impl reads and writes.
package com.radiusnetworks.flybuy.sdk.data.room.domain

import android.location.Location
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig

data class Site(
    val id: Int,
    val name: String?,
    val phone: String?,
    val streetAddress: String?,
    val fullAddress: String?,
    val locality: String?,
    val region: String?,
    val country: String?,
    val postalCode: String?,
    val latitude: String?,
    val longitude: String?,
    val coverPhotoUrl: String?,
    val iconUrl: String?,
    val instructions: String?,
    val description: String?,
    val partnerIdentifier: String?,
    val geofence: CircularRegion?,
    val wrongSiteArrivalRadius: Double,
    val operationalStatus: String?,
    val prearrivalSeconds: Int,
    val pickupConfig: PickupConfig?
) {
    /** Null unless both coordinates are numbers. */
    val location: Location?
        get() {
            val lat = latitude?.toDoubleOrNull() ?: return null
            val lng = longitude?.toDoubleOrNull() ?: return null
            return Location("site").also {
                it.latitude = lat
                it.longitude = lng
            }
        }
}
