// Stand-in for the capture SDK's native mode handle: the part of a mode that processes a frame.
package com.belritra.datacapture.core.internal.sdk.capture

import com.belritra.datacapture.core.data.FrameData

fun interface NativeDataCaptureMode {
    fun processFrame(frame: FrameData)
}
