/*
 * Models the notify campaigns payload: campaigns in data, with their interest areas in included.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GetNotifyCampaignsResponse(
    @SerializedName("min_sync_interval_seconds")
    val minSyncIntervalSeconds: Long = 0,
    val data: List<NotifyCampaign>? = null,
    val included: GetNotifyCampaignsIncluded?,
)
