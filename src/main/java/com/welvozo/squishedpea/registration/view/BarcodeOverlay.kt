/*
 * Draws a scanning overlay: a tinted backdrop over the whole view, with a rounded window cut out
 * of its centre and outlined by a stroke. The window rectangle is computed from the view's size,
 * first in init, before layout has given the view a size, and again on each onSizeChanged, which
 * then requests a redraw. Callers may set the source frame dimensions, from which onDraw derives
 * public width and height scale factors.
 */
package com.welvozo.squishedpea.registration.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.welvozo.squishedpea.R

class BarcodeOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        private const val BARCODE_VIEWFINDER_WIDTH_REL = 0.80f
        private const val BARCODE_VIEWFINDER_HEIGHT_REL = 0.35f
    }

    var sourceWidth = 0
    var sourceHeight = 0
    var widthScaleFactor: Float = 1f
    var heightScaleFactor: Float = 1f

    private val strokePaint: Paint
    private val backgroundPaint: Paint
    private val clearPaint: Paint
    private val cornerRadius: Float
    private var reticleBox: RectF

    init {
        strokePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.barcodeReticleStroke)
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.peapod_4dp).toFloat()
        }
        backgroundPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.barcodeReticleBackground)
        }
        clearPaint = Paint().apply {
            strokeWidth = strokePaint.strokeWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        cornerRadius =
            context.resources.getDimensionPixelOffset(R.dimen.peapod_8dp).toFloat()
        reticleBox = getBarcodeReticleBox()
    }

    /**
     * Centres a box 80% of the view's width and 35% of its height; for a 1000x2000 view it spans x
     * 100..900 and y 650..1350.
     */
    private fun getBarcodeReticleBox() = RectF(
        width.toFloat() / 2 - (width * BARCODE_VIEWFINDER_WIDTH_REL / 2),
        height.toFloat() / 2 - (height * BARCODE_VIEWFINDER_HEIGHT_REL / 2),
        width.toFloat() / 2 + (width * BARCODE_VIEWFINDER_WIDTH_REL / 2),
        height.toFloat() / 2 + (height * BARCODE_VIEWFINDER_HEIGHT_REL / 2)
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        reticleBox = getBarcodeReticleBox()
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The scale factors keep their previous values, initially 1, until both source dimensions
        // are positive, which avoids dividing by zero.
        if (sourceWidth > 0 && sourceHeight > 0) {
            widthScaleFactor = width.toFloat() / sourceWidth
            heightScaleFactor = height.toFloat() / sourceHeight
        }

        //Paint entire view
        canvas?.drawRect(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat(), backgroundPaint)

        //Cut reticle from background
        clearPaint.style = Paint.Style.FILL
        // CLEAR erases the pixels under the shape, so clearing the fill and then the stroke-width
        // outline removes the backdrop from the window and its border band before the visible
        // stroke is drawn.
        canvas?.drawRoundRect(reticleBox, cornerRadius, cornerRadius, clearPaint)
        clearPaint.style = Paint.Style.STROKE
        canvas?.drawRoundRect(reticleBox, cornerRadius, cornerRadius, clearPaint)

        //Draw reticle
        canvas?.drawRoundRect(reticleBox, cornerRadius, cornerRadius, strokePaint)
    }
}
