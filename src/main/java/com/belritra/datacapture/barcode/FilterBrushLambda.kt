/*
 * Ignores the tracked barcode and returns the filter-settings brush passed through
 * CoreNativeTypeFactory.g. Returns null when there are no filter settings or no brush.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory

internal class FilterBrushLambda(
    private val owner: BarcodeCountBrushProvider
) : (TrackedBarcode) -> Any? {

    override operator fun invoke(barcode: TrackedBarcode): Any? =
        owner.barcodeCountOverlay.c0.c0.filterSettings?.brush?.let { CoreNativeTypeFactory.g(it) }
}
