// Stand-in for the capture SDK's native spark scan listener.
package com.belritra.datacapture.barcode.spark.internal.module.capture

import com.belritra.datacapture.core.data.FrameData

interface NativeSparkScanListener {
    fun onSessionUpdated(mode: NativeSparkScan, session: NativeSparkScanSession, data: FrameData)
}
