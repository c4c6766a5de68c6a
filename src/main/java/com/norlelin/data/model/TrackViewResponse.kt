/*
 * Reply body for a page-view tracking call, with defaults for every field.
 */
package com.norlelin.data.model

data class TrackViewResponse(
    val serverRequestStartTime: Long = 0L,
    val serverRequestEndTime: Long = 0L,
    val success: Boolean = false
)
