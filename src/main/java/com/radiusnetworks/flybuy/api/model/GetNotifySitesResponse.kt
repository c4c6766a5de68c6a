/*
 * Wraps the notify sites list returned by the API; it may be null.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GetNotifySitesResponse(
    val data: List<NotifySite>?,
)
