/*
 * Stacks a spinning arc under a centered, styled label and ties the spin to window attachment. If
 * animating is true at attach time, both strokes are widened, the arc bounds and track are
 * rebuilt, and the endless spin animator starts; detaching cancels it.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class ScanningIndicatorLayout(context: Context) :
    FrameLayout(context, null, 0) {

    private val arcView: ArcSpinnerView = ArcSpinnerView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Inside apply, this is the arc view, so it becomes the layout's first child, and the
        // label, added later, draws on top of it.
        addView(this)
    }

    private val label: TextView = TextView(context, null, 0).also {
        it.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        with(TextViewStyler) { it.applyOverlayStyle() }
        addView(it)
    }

    /**
     * This is read only on attach, so changing it while the view is attached takes effect on the
     * next attach.
     */
    var animating: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animating) {
            val stroke = arcView.thickStroke

            var pathDirty = false
            if (arcView.progressPaint.strokeWidth != stroke) {
                arcView.progressPaint.strokeWidth = stroke
                pathDirty = true
            }
            if (arcView.trackPaint.strokeWidth != stroke) {
                arcView.trackPaint.strokeWidth = stroke
                pathDirty = true
            }

            // The bounds depend on stroke width: a width of 120 and a stroke of 8 give an inset of
            // 4 and bounds of 4, 4, 116, 116. The spin listener rebuilds progressPath on every
            // frame.
            if (pathDirty) {
                // Arc should be centered in the view and indented by half the stroke width.
                val inset = arcView.progressPaint.strokeWidth / 2
                arcView.arcBounds.left = inset
                arcView.arcBounds.top = inset
                arcView.arcBounds.right = arcView.width - inset
                arcView.arcBounds.bottom = arcView.arcBounds.right // Arc is limited by the width not by the height.
                // Track path will always be 359°.
                arcView.trackPath.apply {
                    reset()
                    arcTo(arcView.arcBounds, -90f, 359f)
                }
            }

            arcView.spinAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        arcView.spinAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
