/*
 * Declares how a tracked barcode is given a Brush in three states: highlight, default and
 * filtered. Each method takes both the barcode and the brush to apply.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal interface BarcodeCountBrushHandler {
    fun applyHighlightBrush(trackedBarcode: TrackedBarcode, brush: Brush)
    fun applyDefaultBrush(trackedBarcode: TrackedBarcode, brush: Brush)
    fun applyFilteredBrush(trackedBarcode: TrackedBarcode, brush: Brush)
}
