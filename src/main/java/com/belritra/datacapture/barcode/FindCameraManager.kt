/*
 * Holds a private lambda that gets a camera from Camera.a and returns null if there is none.
 * Otherwise it passes FrameSourceState.OFF to e and returns the result of i.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.capture.BarcodeFindCameraManager
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState

class FindCameraManager : BarcodeFindCameraManager {

    private class CameraStateLambda : () -> Any? {
        override operator fun invoke(): Any? {
            val camera = Camera.a(null) ?: return null
            camera.e(FrameSourceState.OFF, null)
            return camera.i(null, null)
        }
    }
}
