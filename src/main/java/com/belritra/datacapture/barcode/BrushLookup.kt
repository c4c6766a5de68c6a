/*
 * Provides a brush for a tracked barcode by reading the owner's primary brushes.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

private class BrushLookup(
    private val owner: BrushMap,
    private val barcode: TrackedBarcode,
) : (TrackedBarcode) -> Brush? {
    /**
     * The key is the internal id of the barcode passed to the constructor; the barcode passed in
     * here does not affect the result.
     */
    override fun invoke(it: TrackedBarcode) = owner.primaryBrushes[barcode.internalId()]
}
