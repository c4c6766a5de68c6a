// Stand-in for the curbside SDK's beacon region of an order (com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion, not served).
package com.radiusnetworks.flybuy.sdk.data.room.domain

import java.util.UUID

data class BeaconRegion(val uuid: UUID, val major: Int?, val minor: Int?, val orderId: Int) {
    var id: Int = 0
}
