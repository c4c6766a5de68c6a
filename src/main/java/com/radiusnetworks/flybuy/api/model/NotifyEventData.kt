/*
 * Request body for notify events: one app instance id plus its event list, serialized by Gson with
 * a snake_case key.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY)
data class NotifyEventData(
    @SerializedName("app_instance_id")
    val appInstanceId: String,
    val events: List<NotifyEvent>)
