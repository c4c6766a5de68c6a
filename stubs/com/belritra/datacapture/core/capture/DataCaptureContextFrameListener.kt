// Stand-in for the capture SDK's DataCaptureContextFrameListener (the callbacks its implementers override).
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.data.FrameData

interface DataCaptureContextFrameListener {
    fun onObservationStarted(context: DataCaptureContext)

    fun onObservationStopped(context: DataCaptureContext)

    fun onFrameProcessingStarted(context: DataCaptureContext, frameData: FrameData)

    fun onFrameProcessingFinished(context: DataCaptureContext, frameData: FrameData)
}
