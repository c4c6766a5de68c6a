// Stand-in for the curbside SDK's pickup time window (com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow, not served).
package com.radiusnetworks.flybuy.sdk.data.room.domain

import org.threeten.bp.Instant

data class PickupWindow(val start: Instant?, val end: Instant?)
