/*
 * Bundles the three feedbacks used for successful, unrecognized and failed counts, and builds them
 * from two switches. Each feedback gets its own Vibration and an outcome-specific raw sound
 * resource, or null for whichever channel is turned off.
 */
package com.belritra.datacapture.barcode.count.feedback

import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.welvozo.squishedpea.R

class BarcodeCountFeedback(
    val successFeedback: Feedback,
    val unrecognizedFeedback: Feedback,
    val failureFeedback: Feedback
) {
    companion object {
        /**
         * Example: create(soundEnabled = false, vibrationEnabled = true) gives three feedbacks
         * that each carry a new Vibration and a null sound, and create(false, false) gives three
         * with neither.
         */
        fun create(soundEnabled: Boolean, vibrationEnabled: Boolean): BarcodeCountFeedback {
            return BarcodeCountFeedback(
                Feedback(vibration = if (vibrationEnabled) Vibration() else null,
                    sound = if (soundEnabled) ResourceSound(R.raw.barcode_count_success) else null),
                Feedback(vibration = if (vibrationEnabled) Vibration() else null,
                    sound = if (soundEnabled) ResourceSound(R.raw.barcode_count_unrecognized) else null),
                Feedback(vibration = if (vibrationEnabled) Vibration() else null,
                    sound = if (soundEnabled) ResourceSound(R.raw.barcode_count_failure) else null)
            )
        }
    }
}
