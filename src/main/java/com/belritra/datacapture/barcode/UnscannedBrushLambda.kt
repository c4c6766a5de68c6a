/*
 * Looks up the overlay's unscanned-barcode brush for the barcode's a.a value and returns it passed
 * through CoreNativeTypeFactory.g, or null when no brush is returned.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory

internal class UnscannedBrushLambda(
    private val owner: BarcodeCountBrushProvider
) : (TrackedBarcode) -> Any? {
    override operator fun invoke(barcode: TrackedBarcode): Any? =
        owner.barcodeCountOverlay.c0.c0.brushForUnscannedTrackedBarcode(barcode.a.a)?.let {
            CoreNativeTypeFactory.g(it)
        }
}
