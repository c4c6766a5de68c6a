/*
 * Site record with its distance, coordinates, linked campaign ids and optional beacon minor,
 * mapped by Gson from snake_case keys.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

import com.google.gson.annotations.SerializedName

/**
 * Distance and coordinates stay strings; beaconMinor is nullable.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class NotifySite(
    val id: Int,
    @SerializedName("distance_meters")
    val distanceMeters: String,
    val latitude: String,
    val longitude: String,
    @SerializedName("campaign_ids")
    val campaignIds: List<Int>,
    @SerializedName("beacon_minor")
    val beaconMinor: Int?) {
}
