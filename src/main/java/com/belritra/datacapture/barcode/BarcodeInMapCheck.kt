/*
 * A predicate that tests whether the owner's primary brush map holds an entry under the map key of
 * the barcode given at construction.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal class BarcodeInMapCheck(val owner: BarcodeCountBrushProvider, val barcode: TrackedBarcode) : kotlin.jvm.functions.Function1<com.belritra.datacapture.barcode.tracking.data.TrackedBarcode, kotlin.Boolean> {
    override fun invoke(t: TrackedBarcode): Boolean {
        return owner.primaryBrushes.containsKey(barcode.mapKey())
    }
}
