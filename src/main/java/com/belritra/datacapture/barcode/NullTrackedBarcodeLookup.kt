/*
 * A singleton lookup over tracked barcodes that never reads its argument and always yields null as
 * a nullable Unit.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal object NullTrackedBarcodeLookup : kotlin.jvm.functions.Function1<com.belritra.datacapture.barcode.tracking.data.TrackedBarcode, kotlin.Unit?> {
    override fun invoke(it: TrackedBarcode): Unit? {
        return null
    }
}
