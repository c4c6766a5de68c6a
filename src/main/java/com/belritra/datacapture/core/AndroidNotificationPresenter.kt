/*
 * Shows a short-lived text notification in a RelativeLayout held weakly. Each call posts to the
 * layout's thread, adds a centered auto-sizing text view tagged "notification", and fades it in
 * over 200 ms. FadeOutStartListener then fades it out, and FadeOutEndListener removes it.
 */
package com.belritra.datacapture.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.module.ui.NativeNotificationPresenter
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

internal class AndroidNotificationPresenter(
  layout: RelativeLayout,
  private val offset: Float
) : NativeNotificationPresenter() {
  internal val layoutRef = WeakReference(layout)

  override fun showNotification(message: String) {
    // If the layout has been garbage-collected, the message is dropped.
    val ctx = layoutRef.get() ?: return
    ctx.post {
      val notificationText = AutoSizeTextView(ctx.context).apply {
        tag = "notification"
        background = ColorDrawable(Color.BLACK)
        setTextColor(Color.WHITE)
        val padding = (16f * ctx.resources.displayMetrics.density).roundToInt()
        setPadding(padding, padding, padding, padding)
        text = message
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        alpha = 0f
      }

      val layoutParams = RelativeLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
      ).apply {
        addRule(RelativeLayout.CENTER_IN_PARENT)
        // offset is a fraction of the screen height; for example, 0.1 on a 2000 px display gives a
        // 200 px top margin.
        topMargin =
          (notificationText.context.resources.displayMetrics.heightPixels * offset).roundToInt()
        leftMargin = (20f * ctx.resources.displayMetrics.density).roundToInt()
        rightMargin = (20f * ctx.resources.displayMetrics.density).roundToInt()
      }
      ctx.addView(notificationText, layoutParams)

      notificationText.animate()
        .alpha(1f)
        .setDuration(200L)
        .setListener(FadeOutStartListener(this, notificationText))
        .start()
    }
  }
}
