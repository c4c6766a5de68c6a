/*
 * Describes one interest area by id and beacon major number, which is read from the "beacon_major"
 * key.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NotifyAreaOfInterest(
    val id: Int,
    @SerializedName("beacon_major")
    val beaconMajor: Int
)
