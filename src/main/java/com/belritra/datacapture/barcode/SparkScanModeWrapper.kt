package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode

/**
 * Holds a NativeSparkScan together with its data capture mode.
 */
internal class SparkScanModeWrapper(
    val nativeScan: NativeSparkScan
) {
    /**
     * Read once at construction, so later reads return the same mode object.
     */
    val captureMode: NativeDataCaptureMode = nativeScan.asDataCaptureMode()
}
