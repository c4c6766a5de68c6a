/*
 * Holds the feedback used by the spark scan view, rebuilding it when vibration is switched on or
 * off and playing it on demand. The container and view fields are only stored here.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.view.ViewGroup
import com.belritra.datacapture.barcode.ErrorFeedbackView
import com.belritra.datacapture.barcode.HiddenPlaceholderView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.time.TimeInterval

internal class SparkScanViewFeedbackManager(
    val settings: SparkScanViewSettings
) {
    var feedback: Feedback? = null
    var container: ViewGroup? = null
    var scanOverlay: ErrorFeedbackView? = null
    var scanListener: HiddenPlaceholderView? = null

    fun updateFeedback(vibrate: Boolean) {
        // c() is called on the previous feedback before it is replaced; nothing happens if there
        // is none yet.
        feedback?.c()
        val vibration = when (vibrate) {
            true -> Vibration().apply { a = TimeInterval.a(40L) }
            else -> null
        }
        feedback = Feedback(vibration, null)
    }

    /**
     * Does nothing until updateFeedback has run at least once, because feedback starts as null.
     */
    fun emitFeedback() {
        feedback?.a()
    }
}
