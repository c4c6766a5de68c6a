/*
 * Ends a notification after its fade-out. It finds the view tagged "notification" in the
 * presenter's layout, cancels that view's animation and removes it. It does nothing if the layout
 * or the view is gone.
 */
package com.belritra.datacapture.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class FadeOutEndListener(
  private val presenter: AndroidNotificationPresenter
) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    animation.removeAllListeners()

    val ctx = presenter.layoutRef.get() ?: return
    val tag = "notification"
    val notificationView = ctx.findViewWithTag<View>(tag) ?: return
    notificationView.animate().cancel()
    ctx.removeView(notificationView)
  }
}
