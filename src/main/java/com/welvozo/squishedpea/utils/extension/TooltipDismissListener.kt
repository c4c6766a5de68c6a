/*
 * When its popup is dismissed, fades the tooltip to transparent over the given milliseconds and
 * sets it GONE once the fade ends.
 */
package com.welvozo.squishedpea.utils.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.PopupWindow

class TooltipDismissListener(private val animationDuration: Int, private val tooltip: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tooltip.animate()
            .alpha(0f)
            .setDuration(animationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    tooltip.visibility = View.GONE
                }
            })
    }
}
