/*
 * Stacks three image views vertically with negative top margins so they overlap, and fades each
 * one from opaque to transparent in a repeating loop. fadeOutDot runs a linear fade after a given
 * start delay. When a fade ends normally, AnimationEndAction works out which dot finished and
 * calls fadeOutDot on it again with a 2000 ms delay, storing the new animator. The three animator
 * properties hold the latest animator for each dot, and detaching from the window cancels and
 * clears them.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.belritra.datacapture.core.internal.sdk.utils.dp

internal class FadingDotsView(context: Context) : LinearLayout(context, null, 0) {

    private val firstDot: ImageView
    private val secondDot: ImageView
    private val thirdDot: ImageView

    var firstAnimator: ViewPropertyAnimator? = null
        private set
    var secondAnimator: ViewPropertyAnimator? = null
        private set
    var thirdAnimator: ViewPropertyAnimator? = null
        private set

    private companion object {
        /**
         * The negative top margins pull the second dot 2 dp and the third dot 5 dp up onto the
         * view above, so the dots overlap.
         */
        private val firstMargin: Int = (-2).dp()
        private val secondMargin: Int = (-5).dp()
    }

    init {
        orientation = LinearLayout.VERTICAL

        // The first dot keeps the layout params that addView assigns by default, so it sits with
        // no margin.
        firstDot = ImageView(context).also { addView(it) }
        secondDot = ImageView(context).also {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, firstMargin, 0, 0)
            }
            it.layoutParams = params
            addView(it)
        }
        thirdDot = ImageView(context).also {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, secondMargin, 0, 0)
            }
            it.layoutParams = params
            addView(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // withEndAction runs only when an animation ends normally, so cancelling here also stops
        // the end action from restarting the loop.
        firstAnimator?.cancel()
        secondAnimator?.cancel()
        thirdAnimator?.cancel()
        firstAnimator = null
        secondAnimator = null
        thirdAnimator = null
    }

    fun fadeOutDot(view: View, startDelay: Long): ViewPropertyAnimator {
        // Resetting alpha first makes each cycle start fully visible, even if an earlier fade was
        // interrupted partway through.
        view.alpha = 1.0f
        return view.animate()
            .setDuration(1667)
            .setInterpolator(LinearInterpolator())
            .alpha(0.0f)
            .setStartDelay(startDelay)
            .withEndAction(AnimationEndAction(this@FadingDotsView, view))
            .also { it.start() }
    }

    private class AnimationEndAction(
        private val controller: FadingDotsView,
        private val dot: View
    ) : Runnable {
        override fun run() {
            // Dots are matched by reference identity; a view that is none of the three dots is
            // left alone and its loop stops.
            controller.let { self ->
                if (dot === self.firstDot) {
                    self.firstDot.setAlpha(1.0f)
                    self.firstAnimator = self.fadeOutDot(self.firstDot, 2000)
                } else if (dot === self.secondDot) {
                    self.secondDot.setAlpha(1.0f)
                    self.secondAnimator = self.fadeOutDot(self.secondDot, 2000)
                } else if (dot === self.thirdDot) {
                    self.thirdDot.setAlpha(1.0f)
                    self.thirdAnimator = self.fadeOutDot(self.thirdDot, 2000)
                }
            }
        }

    }
}
