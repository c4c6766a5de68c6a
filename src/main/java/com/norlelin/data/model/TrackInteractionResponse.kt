/*
 * Reply body for a click-tracking call, with defaults for every field.
 */
package com.norlelin.data.model

data class TrackInteractionResponse(
    val success: Boolean = false,
    val code: String? = null,
    val click: Boolean = false
)
