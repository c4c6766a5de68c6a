/*
 * Predicate over tracked barcodes that returns false for every barcode it is given.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal object FalseTrackedBarcodePredicate : (TrackedBarcode) -> Boolean {
    override fun invoke(it: TrackedBarcode): Boolean = false
}
