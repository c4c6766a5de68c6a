/*
 * Forwards a Float animated value to a FadeView. Mode 0 stores it as progress and calls invalidate
 * so the view redraws; any other mode sets the view's alpha.
 */
package com.belritra.datacapture.barcode

import android.animation.ValueAnimator

internal class FadeUpdateListener(private val view: FadeView, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                view.progress = animation.animatedValue as Float
                view.invalidate()
            }
            else -> view.alpha = animation.animatedValue as Float
        }
    }
}
