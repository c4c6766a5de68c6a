/*
 * A singleton function over tracked barcodes that ignores its input and always returns null, typed
 * as nullable Unit.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal object NullTrackedBarcodeFunction : kotlin.jvm.functions.Function1<com.belritra.datacapture.barcode.tracking.data.TrackedBarcode, kotlin.Unit?> {

    override fun invoke(it: TrackedBarcode): Unit? {
        return null
    }
}
