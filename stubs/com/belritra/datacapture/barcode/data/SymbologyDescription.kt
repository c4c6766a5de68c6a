// Stand-in for the capture SDK's SymbologyDescription: the identifier of a symbology.
package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.SymbologyNames
import com.belritra.datacapture.barcode.internal.sdk.data.NativeSymbologyDescription

class SymbologyDescription(private val impl: NativeSymbologyDescription) {
    val identifier: String
        get() = SymbologyNames.symbologyToName[impl.symbology] as String
}
