/*
 * While the pulse view reports that it is pulsing, each invocation makes it visible, fully opaque
 * and at zero progress, redraws it, and schedules a fresh instance of itself.
 */
package com.belritra.datacapture.barcode

import android.view.View

internal class AnimatePulseReference(private val receiver: PulseView) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        if (receiver.isPulsing) {
            receiver.visibility = View.VISIBLE
            receiver.alpha = 1.0f
            receiver.progress = 0.0f
            receiver.invalidate()
            receiver.scheduleAnimation(AnimatePulseReference(receiver))
        }
    }
}
