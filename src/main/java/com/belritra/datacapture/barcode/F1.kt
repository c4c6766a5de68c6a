/*
 * Serializes a spark scan session to JSON. It parses the native session's JSON string and copies
 * only newlyRecognizedBarcodes and frameSequenceId into a new object. Every other field is
 * dropped.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanSessionWrapper
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanSessionInternal
import org.json.JSONObject

internal class F1(
    private val wrappedSession: SparkScanSessionInternal
) : SparkScanSessionWrapper {

    override fun toJson(): String {
        // getJSONArray and getInt throw JSONException if a key is missing or has the wrong type.
        val sessionJson = JSONObject(wrappedSession.lazySession.value.nativeSession.toJson())
        return JSONObject()
            .put(
                "newlyRecognizedBarcodes",
                sessionJson.getJSONArray("newlyRecognizedBarcodes")
            )
            .put(
                "frameSequenceId",
                sessionJson.getInt("frameSequenceId")
            )
            .toString()
    }
}
