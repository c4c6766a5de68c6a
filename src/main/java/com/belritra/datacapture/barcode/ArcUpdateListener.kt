/*
 * Redraws the spinner's progress arc on each animator tick, choosing the shape by mode. Every
 * frame resets progressPath, rebuilds it inside arcBounds and calls invalidate so onDraw repaints
 * it.
 */
package com.belritra.datacapture.barcode

import android.animation.ValueAnimator

internal class ArcUpdateListener(private val view: ArcSpinnerView, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            ArcSpinnerView.defaultMode -> {
                // Mode 0 draws a growing arc from the top: a value of 179 gives sweepFraction
                // 179/359 and a 179° sweep.
                val value = (animation.animatedValue as Int).toFloat()
                view.sweepFraction = value / 359f

                val progressPath = view.progressPath
                progressPath.reset()
                progressPath.arcTo(
                    view.arcBounds,
                    -90f,
                    view.sweepFraction * 359f
                )
                view.invalidate()
            }
            else -> {
                // Any other mode draws a fixed 30° arc whose start turns with the value, so a
                // value of 90 starts it at 0°.
                val value = (animation.animatedValue as Int).toFloat()
                val progressPath = view.progressPath
                progressPath.reset()
                progressPath.arcTo(
                    view.arcBounds,
                    -90f + value,
                    30f
                )
                view.invalidate()
            }
        }
    }
}
