/*
 * Animation support for a text view. On cancellation, the state listener uses the companion helper
 * to detach listeners from the cancelled AnimatorSet and from its children.
 */
package com.belritra.datacapture.barcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.widget.TextView

internal class AnimatedTextView protected constructor(context: Context) : TextView(context) {
    internal class AnimationStateListener : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            // The cast requires the cancelled animator to be an AnimatorSet. Any other Animator
            // raises ClassCastException before any listener is removed.
            clearAnimatorListeners(null, animation as AnimatorSet)
            throw NullPointerException()
        }

        override fun onAnimationEnd(animation: Animator) {
            throw NullPointerException()
        }

    }

    internal class PlaceholderAction protected constructor() : kotlin.jvm.functions.Function0<kotlin.Any?> {
        override fun invoke(): Any {
            throw NullPointerException()
        }

    }

    internal companion object {
        // Detaches the update listeners of every child animator and the listeners of the set itself.
        fun clearAnimatorListeners(view: AnimatedTextView?, set: AnimatorSet) {
            // Every direct child must be a ValueAnimator, or the cast fails partway through.
            // Nested sets are not walked.
            set.childAnimations.forEach {
                (it as ValueAnimator).removeAllUpdateListeners()
            }

            // This clears the set's own Animator listeners, including an AnimationStateListener
            // attached to it, so later start, end or cancel events reach none of them.
            set.removeAllListeners()
        }
    }
}
