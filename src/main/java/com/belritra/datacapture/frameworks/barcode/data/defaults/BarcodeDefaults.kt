/*
 * Empty SerializableData holder for barcode defaults; its private constructor blocks outside
 * instantiation.
 */
package com.belritra.datacapture.frameworks.barcode.data.defaults

import com.belritra.datacapture.frameworks.core.data.SerializableData

internal class BarcodeDefaults private constructor() : SerializableData {
    companion object {
    }
}
