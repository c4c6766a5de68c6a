// Stand-in for the capture SDK's native spark scan session: the barcodes of the last frame.
package com.belritra.datacapture.barcode.spark.internal.module.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.data.FrameData
import org.json.JSONArray
import org.json.JSONObject

class NativeSparkScanSession {

    private var newlyRecognizedBarcodes: List<Barcode> = emptyList()

    private var frameSequenceId = 0L

    @Synchronized
    internal fun update(frame: FrameData) {
        newlyRecognizedBarcodes = listOf(frame.barcode)
        frameSequenceId = frame.frameSequenceId
    }

    @Synchronized
    fun toJson(): String = JSONObject()
        .put("newlyRecognizedBarcodes", JSONArray(newlyRecognizedBarcodes.map { JSONObject(it.toJson()) }))
        .put("frameSequenceId", frameSequenceId)
        .toString()
}
