/*
 * Empty SerializableData holder for barcode selection settings defaults, with only a private
 * constructor.
 */
package com.belritra.datacapture.frameworks.barcode.selection.data.defaults

import com.belritra.datacapture.frameworks.core.data.SerializableData

internal class BarcodeSelectionSettingsDefaults private constructor() : SerializableData {
    companion object {
    }
}
