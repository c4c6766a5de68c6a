package com.welvozo.squishedpea.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    /**
     * Starts enabled, so it scrolls like a plain NestedScrollView until locked.
     */
    private var scrollingEnabled: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * When locked, touches are neither intercepted nor consumed, so children and parents still
     * receive them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return (
                // if we can scroll pass the event to the superclass
                scrollingEnabled && super.onInterceptTouchEvent(
                    ev
                ))
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return (// if we can scroll pass the event to the superclass
                scrollingEnabled && super.onTouchEvent(ev))
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }
}
