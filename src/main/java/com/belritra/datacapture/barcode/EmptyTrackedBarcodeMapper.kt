/*
 * Maps any tracked barcode to null.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

/**
 * One shared instance serves every caller, since it holds no state.
 */
internal object EmptyTrackedBarcodeMapper : (TrackedBarcode) -> Any? {
    override fun invoke(it: TrackedBarcode) = null
}
