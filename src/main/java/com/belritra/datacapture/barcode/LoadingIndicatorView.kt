/*
 * Shows a fixed-size round indicator inside a frame layout. The Animatable calls do not run an
 * animation: they show or hide the view by setting its alpha and scale. Measuring always forces
 * the view to a square sized to fit the circle. A size change sets the outline to an oval that
 * fills the new bounds.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDpInt
import kotlin.math.roundToInt

internal class LoadingIndicatorView(
    context: Context,
) : FrameLayout(context),
    Animatable {
    companion object {

        /**
         * Each value is computed on first access and then shared by all instances.
         */
        private val radius by lazy { pxFromDp(16f) }

        // the view is a square that fits the whole circle
        private val size by lazy { (radius * 2).roundToInt() }

        private val padding by lazy { pxFromDp(9f) }

        private val strokeWidth by lazy { pxFromDp(5f) }

        private val shadowRadius by lazy { pxFromDp(4f) }

        private val sizeLimit by lazy { pxFromDpInt(60) }
    }

    private inner class OvalOutlineProvider(
        private val width: Int,
        private val height: Int,
    ) : ViewOutlineProvider() {

        override fun getOutline(
            view: View,
            outline: Outline,
        ) {
            outline.setOval(0, 0, width, height)
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        // The outline is rebuilt on every size change, so the oval always matches the current
        // width and height.
        outlineProvider = OvalOutlineProvider(w, h)
    }

    /**
     * The view becomes visible at full size straight away, with no transition.
     */
    override fun start() {
        setAlpha(1f)
        setScaleX(1.0f)
        setScaleY(1.0f)
    }

    /**
     * The view is collapsed to zero scale and made fully transparent.
     */
    override fun stop() {
        setScaleX(0.0f)
        setScaleY(0.0f)
        setAlpha(0.0f)
    }

    override fun isRunning(): Boolean {
        // Only alpha is checked, so a partly faded view still counts as running.
        return alpha > 0f
    }

    override fun getMinimumHeight(): Int = size

    override fun getMinimumWidth(): Int = size

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Both incoming specs are replaced with an exact size, so the parent's constraints are
        // ignored.
        val sizeSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(sizeSpec, sizeSpec)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Children are drawn first by super.draw. Both circles are centred at (radius, radius):
        // the outer one touches the square's edges, and the inner one is inset by the stroke
        // width.
        radius.let {
            canvas.drawCircle(it, it, it, paint)
            canvas.drawCircle(it, it, it - strokeWidth, paint)
        }
    }
}
