/*
 * Holds records sent alongside notify campaigns; interestAreas is read from the "interest_areas"
 * key and may be null.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GetNotifyCampaignsIncluded(
    @SerializedName("interest_areas")
    val interestAreas: List<NotifyAreaOfInterest>?
)
