/*
 * Returns the brush held in the owner's tertiary brush map for the map key of the
 * constructor-supplied barcode, or null when that key is absent.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class TrackedBarcodeSecondaryBrushLookup(val owner: BarcodeCountBrushProvider, val barcode: TrackedBarcode) : kotlin.jvm.functions.Function1<com.belritra.datacapture.barcode.tracking.data.TrackedBarcode, com.belritra.datacapture.core.ui.style.Brush?> {
    override fun invoke(it: TrackedBarcode): Brush? {
        return owner.tertiaryBrushes.get(barcode.mapKey())
    }
}
