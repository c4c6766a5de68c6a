/*
 * Builds a string key from a barcode's data and symbology.
 */
package com.belritra.datacapture.frameworks.barcode.extensions

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.SymbologyDescription
import com.belritra.datacapture.barcode.internal.sdk.data.NativeSymbologyDescription

/**
 * Null data adds nothing; data "123" with identifier X yields "123X".
 */
internal fun Barcode.buildBarcodeKey(): String =
    data.orEmpty() + SymbologyDescription(NativeSymbologyDescription.create(symbology)).identifier
