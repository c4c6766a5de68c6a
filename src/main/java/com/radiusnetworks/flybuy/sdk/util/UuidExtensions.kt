/*
 * Builds a UUID from a byte array's first sixteen bytes, read big-endian as the high then low 64
 * bits.
 */
package com.radiusnetworks.flybuy.sdk.util

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import java.nio.ByteBuffer
import java.util.UUID

@Keep
@RestrictTo
internal fun ByteArray.toUUID(): UUID {
    val buffer = ByteBuffer.wrap(this)
    // Fewer than sixteen bytes throws BufferUnderflowException.
    val mostSignificantBits = buffer.long
    val leastSignificantBits = buffer.long
    return UUID(mostSignificantBits, leastSignificantBits)
}
