/*
 * Empty SerializableData holder for tap selection defaults; its companion object declares no
 * members.
 */
package com.belritra.datacapture.frameworks.barcode.selection.data.defaults

import com.belritra.datacapture.frameworks.core.data.SerializableData

internal class BarcodeSelectionTapSelectionDefaults private constructor() : SerializableData {
    companion object {
    }
}
