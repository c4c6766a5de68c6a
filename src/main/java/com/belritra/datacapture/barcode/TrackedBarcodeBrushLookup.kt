/*
 * Returns the brush stored in the owner's secondary brush map under the map key of the barcode
 * captured at construction, or null when no entry exists.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class TrackedBarcodeBrushLookup(val owner: BarcodeCountBrushProvider, val barcode: TrackedBarcode) : kotlin.jvm.functions.Function1<com.belritra.datacapture.barcode.tracking.data.TrackedBarcode, com.belritra.datacapture.core.ui.style.Brush?> {
    override fun invoke(it: TrackedBarcode): Brush? {
        return owner.secondaryBrushes.get(barcode.mapKey())
    }
}
