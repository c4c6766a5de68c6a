// Stand-in for the curbside SDK's beacon region DAO interface (com.radiusnetworks.flybuy.sdk.data.room.dao.BeaconRegionDao, not served),
// written from the tree's BeaconRegionDao_Impl, which implements it.
package com.radiusnetworks.flybuy.sdk.data.room.dao

import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion
import com.radiusnetworks.flybuy.sdk.data.room.domain.OrderAndBeaconRegions

interface BeaconRegionDao {
    fun insertAll(vararg beaconRegions: BeaconRegion)

    fun delete(beaconRegion: BeaconRegion)

    fun deleteAll()

    fun getBeaconRegionsForOrder(orderId: Int): LiveData<List<BeaconRegion>>

    fun getAll(): LiveData<List<BeaconRegion>>

    fun getOrderAndBeaconRegions(): LiveData<List<OrderAndBeaconRegions>>

    fun findBeaconRegionsForOrder(orderId: Int): List<BeaconRegion>
}
