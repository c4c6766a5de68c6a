// Stand-in for the capture SDK's Barcode: the data and symbology of one recognized code.
package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.SymbologyNames
import org.json.JSONObject

class Barcode(val data: String?, val symbology: Symbology) {

    fun toJson(): String = JSONObject()
        .put("data", data)
        .put("symbology", SymbologyNames.symbologyToName[symbology])
        .toString()
}
