/*
 * Empty SerializableData holder for barcode selection defaults, not instantiable from outside its
 * class.
 */
package com.belritra.datacapture.frameworks.barcode.selection.data.defaults

import com.belritra.datacapture.frameworks.core.data.SerializableData

internal class BarcodeSelectionDefaults private constructor() : SerializableData {
    companion object {

    }
}
