/*
 * Wraps a native spark-scan overlay, built once in init from the given SparkScanInternal and
 * style, in a NativeOverlayHolder so it can be used as a DataCaptureOverlay. a() returns that
 * holder's nativeOverlay, and the holder is fixed for the object's lifetime.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanOverlay
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanOverlayStyle
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import java.util.HashMap

class MiniPreviewOverlayHolder(
    sparkScan: SparkScanInternal,
    style: NativeSparkScanOverlayStyle
) : DataCaptureOverlay {

    val overlayHolder: NativeOverlayHolder

    init {
        val overlay = NativeSparkScanOverlay.create(sparkScan._impl(), style)
        overlayHolder = NativeOverlayHolder(overlay)
        HashMap<Any, Any>()
    }

    override fun a(): NativeDataCaptureOverlay {
        return overlayHolder.nativeOverlay
    }

    companion object {
    }
}
