package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.F1
import com.belritra.datacapture.barcode.SparkScanSessionListener
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class SparkScanInternalTest {

    @Test
    fun aHandedBarcodeReachesTheListenerOfTheSparkScan() {
        val context = DataCaptureContext()
        val sparkScan = SparkScanInternal(SparkScanSettingsInternal())
        context.addMode(sparkScan)
        val reported = mutableListOf<String>()
        sparkScan.listeners.add(object : SparkScanSessionListener {
            override fun onFrameProcessed(
                sparkScanInternal: SparkScanInternal,
                spSession: SparkScanSessionInternal,
                frameData: FrameData
            ) {
                reported += F1(spSession).toJson()
            }

            override fun onFrameCaptured(
                sparkScanInternal: SparkScanInternal,
                spSession: SparkScanSessionInternal,
                frameData: FrameData
            ) {}

            override fun onSessionStarted(sparkScanInternal: SparkScanInternal) {}

            override fun onSessionStopped(sparkScanInternal: SparkScanInternal) {}
        })

        context.handBarcode("4011200296908", Symbology.EAN13_UPCA)

        val barcode = JSONObject(reported.single())
            .getJSONArray("newlyRecognizedBarcodes").getJSONObject(0)
        assertEquals("4011200296908", barcode.getString("data"))
    }
}
