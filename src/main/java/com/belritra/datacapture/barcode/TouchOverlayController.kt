/*
 * Adds a transparent full-touch view and a zoom button view to the container as soon as it is
 * constructed. Gestures on the touch view go through GestureStateHandler, and clicks on the button
 * go through ClickRouter; both handlers are given this controller. detachFromContainer removes
 * both views.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import android.view.View
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.SparkScanViewMiniPreview
import java.lang.ref.WeakReference

/**
 * Controller for the touch overlay in the SparkScanViewMiniPreview.
 * Manages the lifecycle of touch and click views, handling gesture detection
 * and delegating to the presenter via callbacks.
 */
internal class TouchOverlayController(
    container: SparkScanViewMiniPreview
) {
    /**
     * The weak reference keeps this controller from holding the container alive;
     * detachFromContainer does nothing once the container has been collected.
     */
    private val containerRef: WeakReference<SparkScanViewMiniPreview> = WeakReference(container)
    /**
     * presenter can be assigned after construction; the gesture handler reads it at event time, so
     * gestures that arrive while it is null are dropped.
     */
    var presenter: SparkScanViewPresenter? = null

    private val touchView: View = View(container.context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        setOnTouchListener(LongPressTouchListener(container.context).apply {
            callback = GestureStateHandler(this@TouchOverlayController)
        })
    }

    private val clickView: ZoomButtonView = ZoomButtonView(container.context).apply {
        setOnClickListener(ClickRouter(this@TouchOverlayController))
    }

    init {
        // Children are drawn in the order they are added, so clickView sits above touchView and
        // receives touches first where the two overlap.
        container.addView(touchView)
        container.addView(clickView)
    }

    fun detachFromContainer() {
        val container = containerRef.get()
        container?.let {
            it.removeView(touchView)
            it.removeView(clickView)
        }
    }
}
