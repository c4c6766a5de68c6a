package com.radiusnetworks.flybuy.sdk.data.beacons

import android.bluetooth.le.ScanResult
import java.nio.ByteBuffer
import java.util.UUID

/**
 * The UUID, Major identifier, Minor identifier and txPower read from a beacon advertisement.
 */
data class BeaconIdentifiers(
    val uuid: UUID,
    val major: Int,
    val minor: Int,
    val txPower: Byte,
)

/**
 * Convert [ScanResult.scanRecord]'s byte array into its constituent parts,
 * the [UUID], Major identifier, Minor identifier, and txPower. Keep in mind that these values are
 * all interpreted as big-endian.
 *
 * If the given scan result does not contain the required bytes (uuid, major, minor, txPower),
 * this will return null instead of erroring out.
 *
 * @see [BeaconIdentifiers]
 */
fun ScanResult.toBeaconIdentifiers(): BeaconIdentifiers? {
    /**
     * Only the first manufacturer-specific entry is read. It needs at least 23 bytes, since index
     * 22 holds txPower; shorter data falls through to null.
     */
    scanRecord?.getManufacturerSpecificData()?.let { manufacturerData ->
        manufacturerData.takeIf { it.size() > 0 }?.valueAt(0)?.let { v ->
            if (v.count() >= 23) {
                // Get the UUID which is bytes [2-18). UUID is essentially a 128-bit integer,
                // so we read in as two longs (64 bits each) for most and least significant bits
                val uuidBytes = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
                // Bytes 0 and 1 are skipped; bytes 2 through 17 hold the UUID.
                System.arraycopy(v, 2, uuidBytes, 0, 16)
                ByteBuffer.wrap(uuidBytes).run {
                    // ByteBuffer defaults to big-endian, and each read advances 8 bytes, so the
                    // first long is the high half and the second the low half.
                    val mostSigBits = long
                    val leastSigBits = long
                    val uuid = UUID(mostSigBits, leastSigBits)

                    // Get major which encompasses bytes [18-20), reading the bytes as unsigned ints
                    val major = (v[18].toUByte().toUInt() * 256u) + v[19].toUByte().toUInt()

                    // Do same with minor bytes [20-22)
                    val minor = (v[20].toUByte().toUInt() * 256u) + v[21].toUByte().toUInt()

                    // Get last byte, the txPower
                    val txPower = v[22]
                    // txPower stays a signed Byte.
                    return BeaconIdentifiers(uuid = uuid, major = major.toInt(), minor = minor.toInt(), txPower = txPower)
                }
            }
        }
    }
    return null
}
