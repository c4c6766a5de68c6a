package com.belritra.datacapture.barcode

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Custom view for an ARC spinner.
 */
internal class ArcSpinnerView(context: Context) : View(context, null, 0) {

    /**
     * Mode 0 selects the growing-sweep branch of ArcUpdateListener; any other value selects the
     * rotating 30° arc.
     */
    companion object {
        const val defaultMode = 0
    }

    val thinStroke: Float = pxFromDp(3f)
    val thickStroke: Float = pxFromDp(8f)

    val trackPath = Path()

    val trackPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The track is white at alpha 77 of 255, about 30% opaque, under the fully opaque white
        // progress arc.
        color = Color.argb(77, 255, 255, 255)
        strokeWidth = thinStroke
        isAntiAlias = true
    }

    val progressPath = Path()

    val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        strokeWidth = thickStroke
        isAntiAlias = true
    }

    val arcBounds = RectF()

    init {
        // Fill animator for the progress arc; it is built here but never stored or started.
        ValueAnimator.ofInt(0, 359).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener(ArcUpdateListener(this@ArcSpinnerView, defaultMode))
        }
    }

    /**
     * Turns the arc once per second and restarts until cancelled; defaultMode + 1 selects the
     * rotating branch.
     */
    val spinAnimator = ValueAnimator().apply {
        setIntValues(0, 359)
        duration = 1000
        interpolator = LinearInterpolator()
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(ArcUpdateListener(this@ArcSpinnerView, defaultMode + 1))
    }

    /**
     * Written only by default-mode updates, in the range 0 to 1.
     */
    var sweepFraction: Float = 0f

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(trackPath, trackPaint)
        canvas.drawPath(progressPath, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Arc should be centered in the view and indented by half the stroke width.
        val inset = progressPaint.strokeWidth / 2
        // With an 8 px stroke in a 100 px wide view, the bounds run from 4 to 96 on both axes.
        arcBounds.left = inset
        arcBounds.top = inset
        arcBounds.right = w - inset
        arcBounds.bottom = arcBounds.right // Arc is limited by the width not by the height.

        // Track path will always be 359°.
        trackPath.apply {
            reset()
            arcTo(arcBounds, -90f, 359f)
        }
    }
}
