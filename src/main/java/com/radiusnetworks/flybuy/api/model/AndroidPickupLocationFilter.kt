package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

/**
 * Gson maps these fields by their snake_case JSON names. Any field missing from the JSON keeps the
 * default shown here only when the declared default is applied.
 */
@RestrictTo
data class AndroidPickupLocationFilter(
    /** Proximity-to-site setting. Default value is -1. */
    @SerializedName("proximity_to_site")
    val proximityToSite: Int = -1,

    /** Interval for active location updates, in seconds. Default value is `null`. */
    @SerializedName("interval_seconds")
    val intervalSeconds: Float? = null,

    /** The default value is `null`. */
    @SerializedName("priority")
    val priority: String? = null,

    @SerializedName("smallest_displacement")
    val smallestDisplacement: Float? = null
)
