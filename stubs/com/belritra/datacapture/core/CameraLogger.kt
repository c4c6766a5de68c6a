// Stand-in for the capture SDK's camera logger: writes to the Android log.
package com.belritra.datacapture.core

import android.util.Log

internal object CameraLogger {
    @JvmStatic
    fun log(message: String) {
        Log.w("CameraLogger", message)
    }
}
