// Stand-in for the curbside SDK's order with its beacon regions (com.radiusnetworks.flybuy.sdk.data.room.domain.OrderAndBeaconRegions, not served).
package com.radiusnetworks.flybuy.sdk.data.room.domain

class OrderAndBeaconRegions {
    @JvmField
    var order: Order? = null

    var beaconRegions: List<BeaconRegion> = emptyList()
}
