// Stand-in for the capture SDK's FrameSourceListener (the callbacks its implementers override).
package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.data.FrameData

interface FrameSourceListener {
    fun onObservationStarted(frameSource: FrameSource)

    fun onObservationStopped(frameSource: FrameSource)

    fun onStateChanged(source: FrameSource, newState: FrameSourceState)

    fun onFrameOutput(frameSource: FrameSource, frame: FrameData)
}
