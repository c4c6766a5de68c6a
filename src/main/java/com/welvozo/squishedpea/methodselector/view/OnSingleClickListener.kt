package com.welvozo.squishedpea.methodselector.view

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes on only the first of taps closer together than a second.
 */
abstract class OnSingleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(view: View?)

    override fun onClick(view: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) return
        lastClickTime = now
        onSingleClick(view)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL_MS = 1000L
    }
}
