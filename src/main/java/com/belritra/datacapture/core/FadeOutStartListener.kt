/*
 * Runs when the 200 ms fade-in ends. It starts a second animation on the same text view that waits
 * 1000 ms, fades to transparent over 200 ms, and then hands removal to FadeOutEndListener.
 */
package com.belritra.datacapture.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

internal class FadeOutStartListener(
  private val presenter: AndroidNotificationPresenter,
  private val textView: TextView
) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    animation.removeAllListeners()

    // Wait a bit and then we fade out the notification view.
    textView.animate()
      .alpha(0f)
      .setStartDelay(1000L)
      .setDuration(200L)
      .setListener(FadeOutEndListener(presenter))
      .start()
  }
}
