/*
 * Looks up the overlay's not-in-list brush for the barcode's a.a value and returns it passed
 * through CoreNativeTypeFactory.g, or null when no brush is returned.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory

internal class NotInListBrushLambda(
    private val owner: BarcodeCountBrushProvider
) : (TrackedBarcode) -> Any? {
    override operator fun invoke(barcode: TrackedBarcode): Any? =
        owner.barcodeCountOverlay.c0.c0.brushForTrackedBarcodeNotInList(barcode.a.a)?.let {
            CoreNativeTypeFactory.g(it)
        }
}
