// Stand-in for the capture SDK's native symbology description handle.
package com.belritra.datacapture.barcode.internal.sdk.data

import com.belritra.datacapture.barcode.data.Symbology

class NativeSymbologyDescription private constructor(val symbology: Symbology) {
    companion object {
        @JvmStatic
        fun create(symbology: Symbology) = NativeSymbologyDescription(symbology)
    }
}
