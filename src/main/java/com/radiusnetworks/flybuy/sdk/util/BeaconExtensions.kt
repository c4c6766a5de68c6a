/*
 * Builds a BLE scan filter that matches a beacon region through manufacturer data. The region's
 * UUID fills bytes 2 to 17, and major and minor fill bytes 18 to 21 when present. A parallel mask
 * marks which bytes must match.
 */
package com.radiusnetworks.flybuy.sdk.util

import android.bluetooth.le.ScanFilter

import com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion

import java.nio.ByteBuffer
import java.util.UUID

private const val MANUFACTURER_ID = 0x004C

fun BeaconRegion.getScanFilter(): ScanFilter {
    val filter = ScanFilter.Builder()

    // Bytes 0, 1 and 22 stay zero under a zero mask, so they are never compared.
    val beaconData = ByteArray(23)
    val dataMask = ByteArray(23)

    System.arraycopy(uuid.toByteArray(), 0, beaconData, 2, 16)
    dataMask.fill(0xFF.toByte(), 2, 18)

    this.major?.let {
        // The high byte is stored first: major 1000 gives 3 and 232.
        beaconData[18] = (it / 256).toByte()
        beaconData[19] = (it % 256).toByte()
        dataMask[18] = 0xFF.toByte()
        dataMask[19] = 0xFF.toByte()
    }

    this.minor?.let{
        beaconData[20] = (it / 256).toByte()
        beaconData[21] = (it % 256).toByte()
        dataMask[20] = 0xFF.toByte()
        dataMask[21] = 0xFF.toByte()
    }

    // Only indices masked with 0xFF are compared; a null major or minor leaves its bytes unmasked,
    // matching any value.
    filter.setManufacturerData(MANUFACTURER_ID, beaconData, dataMask)

    return filter.build()
}

fun UUID.toByteArray(): ByteArray {
    // ByteBuffer defaults to big-endian, so the most significant UUID byte comes first.
    val buffer = ByteBuffer.wrap(ByteArray(16))
    buffer.putLong(mostSignificantBits)
    buffer.putLong(leastSignificantBits)

    return buffer.array()
}
