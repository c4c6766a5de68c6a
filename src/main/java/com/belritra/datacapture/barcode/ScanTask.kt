package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.extensions.Callback
import com.belritra.datacapture.core.source.FrameSourceState

class ScanTask(
    val owner: CameraSession,
    val whenDone: () -> Unit,
    val mode: Int
) : Runnable {
    override fun run() {
        // Mode 0 puts the camera into standby, any other mode runs the block once the semaphore is held.
        when (mode) {
            0 -> {
                // If camera is null, whenDone is never called in this mode.
                owner.camera?.e(
                    FrameSourceState.STANDBY, Callback(StandbyCallback(owner, whenDone))
                )
            }
            else -> {
                val lazy = CameraSession.lazyInstance
                // whenDone runs only after a permit is taken, so this thread blocks until another
                // holder releases the semaphore.
                owner.semaphore.acquire()
                whenDone()
            }
        }
    }
}
