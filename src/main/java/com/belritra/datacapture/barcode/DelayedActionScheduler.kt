package com.belritra.datacapture.barcode

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.time.TimeInterval

/**
 * Schedules an action to be executed after a specified delay using a Handler.
 * This implementation posts the action to the main thread after the delay interval.
 */
internal class DelayedActionScheduler : TimedActionHandler {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Schedules the given action to be executed after the specified time interval.
     * The action is posted to the main thread, regardless of which thread calls this method.
     *
     * @param onTimeout The action to be executed after the delay.
     * @param timeout The time interval after which the action should be executed.
     */
    override fun schedule(onTimeout: () -> Unit, timeout: TimeInterval) {
        // Wrapping in a fresh Runnable means a later cancel removes every pending action, not just
        // this one.
        val runnable = Runnable { onTimeout() }
        // A zero or negative delay makes the action run on the next main-loop pass.
        mainHandler.postDelayed(runnable, timeout.toMillis())
    }

    /**
     * Cancels all pending scheduled actions.
     */
    override fun cancel() {
        // A null token clears every callback and message on this handler, including any posted by
        // other code through it.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
