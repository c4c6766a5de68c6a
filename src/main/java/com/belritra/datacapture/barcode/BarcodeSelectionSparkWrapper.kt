package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanSessionWrapper
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSession

import org.json.JSONObject

internal class BarcodeSelectionSparkWrapper(val wrappedSession: BarcodeSelectionSession) :
    SparkScanSessionWrapper {

    /**
     * Only the selected barcodes and frameSequenceId are carried over. getJSONArray and getInt
     * throw JSONException if either key is missing from the session JSON.
     */
    override fun toJson(): String {
        val sessionJson = JSONObject(
            wrappedSession.lazyProxyAdapter.value.nativeSession.toJson()
        )
        return JSONObject()
            // spark expects the array of barcodes to be passed into the array
            // newlyRecognizedBarcodes, so we need to rename the array from selection
            // before passing it to the spark session
            .put(
                "newlyRecognizedBarcodes",
                sessionJson.getJSONArray("newlySelectedBarcodes")
            )
            .put(
                "frameSequenceId",
                sessionJson.getInt("frameSequenceId")
            )
            .toString()
    }
}
