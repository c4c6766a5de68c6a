/*
 * Reports whether the owner's secondary brush map contains an entry under the map key of the
 * barcode supplied at construction.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal class TrackedBarcodeInPrimaryMap(val owner: BarcodeCountBrushProvider, val barcode: TrackedBarcode) : kotlin.jvm.functions.Function1<com.belritra.datacapture.barcode.tracking.data.TrackedBarcode, kotlin.Boolean> {
    override fun invoke(it: TrackedBarcode): Boolean {
        return owner.secondaryBrushes.containsKey(barcode.mapKey())
    }
}
