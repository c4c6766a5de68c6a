/*
 * Predicate that reports whether owner.tertiaryBrushes has a key equal to barcode.a() for the
 * barcode given at construction. The argument passed to invoke does not affect the result.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal class TrackedBarcodeFilter(
    private val owner: BrushMap,
    private val barcode: TrackedBarcode
) : (TrackedBarcode) -> Boolean {

    override fun invoke(it: TrackedBarcode): Boolean {
        return owner.tertiaryBrushes.containsKey(barcode.a())
    }
}
