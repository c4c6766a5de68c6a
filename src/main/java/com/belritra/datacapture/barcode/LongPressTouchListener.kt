/*
 * Turns raw touch events on a view into gesture callbacks. A down event reports TOUCH_DOWN and
 * schedules a runnable that reports LONG_PRESS_STARTED after the system long-press timeout. An up
 * or cancel event removes that runnable and reports LONG_PRESS_FINISHED if the long press has
 * already fired. If the touch lasted under 200 ms, it also reports the type that
 * TouchGestureClassifier gives for the path from the down point to the up point. Other actions are
 * not consumed.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Touch event listener which detects a long-press gesture.
 */
internal class LongPressTouchListener(context: Context) : View.OnTouchListener {
    /**
     * Callback reporting the detected touch gestures.
     */
    var callback: (GestureType) -> Unit = {}

    private val swipeDetector: TouchGestureClassifier = TouchGestureClassifier(context)
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    /**
     * The handler runs on the main looper, so the runnable runs on the UI thread.
     * removeCallbacksAndMessages(null) clears everything queued on this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val longPressRunnable = Runnable {
        // Read on up or cancel to decide whether LONG_PRESS_FINISHED is reported.
        longPressTriggered = true
        callback(GestureType.LONG_PRESS_STARTED)
    }

    private var downTimeMillis: Long = 0
    private var longPressTriggered: Boolean = false
    private var downOffsetX = 0.0f
    private var downOffsetY = 0.0f

    private val downPoint = OffsetPoint(0.0f, 0.0f)
    private val upPoint = OffsetPoint(0.0f, 0.0f)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                callback(GestureType.TOUCH_DOWN)
                // Reset before scheduling, so a long press from an earlier touch cannot carry into
                // this one.
                longPressTriggered = false
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(
                    longPressRunnable,
                    longPressTimeout.toLong()
                )
                downTimeMillis = System.currentTimeMillis()
                // The offset is the view position minus the raw finger position, so downPoint is
                // the view's position at touch time. Example: view x 100 and down rawX 300 give an
                // offset of -200; an up rawX of 350 then gives an upPoint x of 150.
                downOffsetX = v.x - event.rawX
                downOffsetY = v.y - event.rawY
                downPoint.offsetX = downOffsetX + event.rawX
                downPoint.offsetY = downOffsetY + event.rawY
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                upPoint.offsetY = downOffsetY + event.rawY
                upPoint.offsetX = downOffsetX + event.rawX
                if (longPressTriggered) {
                    callback(GestureType.LONG_PRESS_FINISHED)
                }
                handler.removeCallbacksAndMessages(null)
                // Wall-clock times; a touch lasting 200 ms or more gets no classification
                // callback.
                val upTimeMillis = System.currentTimeMillis()
                // A short touch is classified as a gesture between the down and up points.
                if (upTimeMillis - downTimeMillis < SWIPE_EVENT_TIMEOUT_MS) {
                    val gestureType = swipeDetector.classify(
                        downPoint, upPoint
                    )
                    callback(gestureType)
                }
            }

            else -> return false
        }
        // Consuming the down event lets this listener receive the later move, up and cancel events
        // of the same gesture.
        return true
    }

    companion object {
        private const val SWIPE_EVENT_TIMEOUT_MS = 200L
    }
}
