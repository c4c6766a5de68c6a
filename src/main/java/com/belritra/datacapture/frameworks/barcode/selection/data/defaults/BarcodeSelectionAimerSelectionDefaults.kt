/*
 * Empty SerializableData holder for aimer selection defaults; the private constructor prevents
 * outside instantiation.
 */
package com.belritra.datacapture.frameworks.barcode.selection.data.defaults

import com.belritra.datacapture.frameworks.core.data.SerializableData

internal class BarcodeSelectionAimerSelectionDefaults private constructor() : SerializableData {
    companion object {
    }
}
