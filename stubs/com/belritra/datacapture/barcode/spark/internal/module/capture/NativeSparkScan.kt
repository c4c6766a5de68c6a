// Stand-in for the capture SDK's native spark scan mode (no decoder): each frame handed to it is
// taken as recognized and reported to its listeners with the updated session.
package com.belritra.datacapture.barcode.spark.internal.module.capture

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import java.util.concurrent.CopyOnWriteArraySet

class NativeSparkScan private constructor() {

    val session = NativeSparkScanSession()

    private val listeners = CopyOnWriteArraySet<NativeSparkScanListener>()

    private val mode = NativeDataCaptureMode { frame ->
        session.update(frame)
        listeners.forEach { it.onSessionUpdated(this, session, frame) }
    }

    fun addListenerAsync(listener: NativeSparkScanListener) {
        listeners.add(listener)
    }

    fun asDataCaptureMode(): NativeDataCaptureMode = mode

    companion object {
        @JvmStatic
        fun create(context: DataCaptureContext?, settings: NativeSparkScanSettings) =
            NativeSparkScan()
    }
}
