// Stand-in for the capture SDK's adapter from native spark scan callbacks to a SparkScanSessionListener.
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanListener
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession
import com.belritra.datacapture.core.data.FrameData

internal class SparkScanListenerAdapter(
    private val listener: SparkScanSessionListener,
    private val owner: SparkScanInternal
) : NativeSparkScanListener {

    override fun onSessionUpdated(mode: NativeSparkScan, session: NativeSparkScanSession, data: FrameData) {
        listener.onFrameProcessed(owner, owner.session, data)
    }
}
