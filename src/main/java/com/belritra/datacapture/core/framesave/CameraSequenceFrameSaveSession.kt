/*
 * Declares a frame-save session whose nested listener receives data capture context callbacks;
 * observation start, observation stop and the start of frame processing are ignored.
 */
package com.belritra.datacapture.core.framesave

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextFrameListener
import com.belritra.datacapture.core.data.FrameData

class CameraSequenceFrameSaveSession {

    /**
     * Implements DataCaptureContextFrameListener, so each callback gets the context and, for frame
     * events, the FrameData.
     */
    class SessionFrameListener : DataCaptureContextFrameListener {
        override fun onObservationStopped(context: DataCaptureContext) {
            // Noop
        }

        override fun onObservationStarted(context: DataCaptureContext) {
            // Noop
        }

        override fun onFrameProcessingStarted(context: DataCaptureContext, frameData: FrameData) {
            // Noop
        }

        override fun onFrameProcessingFinished(context: DataCaptureContext, frameData: FrameData) {
            throw NullPointerException()
        }
    }

    companion object
}
