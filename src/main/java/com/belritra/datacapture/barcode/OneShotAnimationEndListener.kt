/*
 * Animator listener that runs a callback when an animation ends, after first detaching all
 * listeners from that animator.
 */
package com.belritra.datacapture.barcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class OneShotAnimationEndListener(val onAnimationEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Clearing listeners first keeps a reused animator from running this callback again.
        animation.removeAllListeners()
        onAnimationEnd.invoke()
    }
}
