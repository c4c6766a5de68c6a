package com.fenrolor.sfml.helpers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.injectablehelper.LayoutHelper
import com.fenrolor.sfml.styles.BorderStyle
import com.fenrolor.sfml.styles.BorderStyleType

/*
    BorderDrawer is responsible for drawing four borders on a canvas
*/
class BorderDrawer(
    val borderStyle: BorderStyle
) {
    private val layoutHelper = HelperManager.getService(LayoutHelper::class.java)

    /**
     * Lines are stroked about their centre, so inset by half the width to keep the whole stroke
     * inside the canvas.
     */
    private val halfBorderWidthPx = layoutHelper.dp2px(borderStyle.borderWidth) / 2

    private val dotSize = layoutHelper.dp2px(borderStyle.borderWidth)
    private var dashCursor: Float = 0f
    /**
     * Dashes are three border widths long, with gaps as long as the dashes.
     */
    private val dashLength = layoutHelper.dp2px(borderStyle.borderWidth) * 3

    private val paint = Paint()


    init {
        // parseColor throws IllegalArgumentException on an unparseable colour, so a bad style
        // fails when this is constructed.
        paint.color = Color.parseColor(borderStyle.borderColor)
        paint.strokeWidth = layoutHelper.dp2px(borderStyle.borderWidth).toFloat()
    }

    companion object {
        /**
         * This method returns a copy of the passed in padding RectF with the border width of the border style added to the padding value
         * of the areas which have borders
         * e.g. area with left and right borders will have a left and right padding value of original padding + border width
         */
        fun addBorderWidthToPaddingRect(
            layoutPadding: RectF?,
            borderStyle: BorderStyle,
            isStorefrontImageView: Boolean = false
        ): RectF {
            val padding = layoutPadding ?: RectF()
            var paddingRect = RectF(padding.left, padding.top, padding.right, padding.bottom)
            // Example: padding left 8 with a 2 px border and showBorderLeft gives left 10; sides
            // without a border keep their padding.
            val borderWidth = HelperManager.getService(LayoutHelper::class.java).dp2px(borderStyle.borderWidth)

            if (borderStyle.showBorderLeft) {
                paddingRect.left = padding.left + borderWidth.toFloat()
            }
            if (borderStyle.showBorderTop) {
                paddingRect.top = padding.top + borderWidth.toFloat()
            }
            if (borderStyle.showBorderRight) {
                paddingRect.right = padding.right + borderWidth.toFloat()
            }
            if (borderStyle.showBorderBottom) {
                paddingRect.bottom = padding.bottom + borderWidth.toFloat()
            }

            // Storefront image views get small fixed trims on left, top and right; the bottom is
            // left as is.
            if (isStorefrontImageView) {
                paddingRect.left -= 1f
                paddingRect.top -= .5f
                paddingRect.right -= (borderWidth / 4 + 1).toFloat()
            }

            return paddingRect
        }
    }

    private fun drawBottomBorder(canvas: Canvas) {
        drawStyledLine(
            canvas, borderStyle.borderStyleType,
            0f,
            (canvas.height - halfBorderWidthPx).toFloat(),
            canvas.width.toFloat(),
            (canvas.height - halfBorderWidthPx).toFloat()
        )
    }

    private fun drawLeftBorder(canvas: Canvas) {
        drawStyledLine(
            canvas, borderStyle.borderStyleType,
            halfBorderWidthPx.toFloat(),
            0f,
            halfBorderWidthPx.toFloat(),
            canvas.height.toFloat()
        )
    }

    private fun drawRightBorder(canvas: Canvas) {
        // The inset is halfBorderWidthPx, so with a 6 px border this inset is 3 px.
        val x = (canvas.width - halfBorderWidthPx).toFloat()
        drawStyledLine(canvas, borderStyle.borderStyleType, x, 0f, x, canvas.height.toFloat())
    }

    /**
     * Dots always start at 0 and run the full canvas length, whatever the start and end
     * coordinates say; only which of x or y is constant chooses the direction.
     */
    private fun drawDottedLine(canvas: Canvas, startX: Float, startY: Float, endX: Float, endY: Float) {
        if (dotSize <= 0) return
        dashCursor = 0f
        if (startX == endX) { // vertical
            while (dashCursor < canvas.height) {
                canvas.drawLine(startX, dashCursor, startX, dashCursor + dotSize, paint)
                // Each dot is followed by a gap of the same size, so a 4 px dot repeats every 8
                // px.
                dashCursor += 2 * dotSize
            }
        } else if (startY == endY) { // horizontal
            while (dashCursor < canvas.width) {
                canvas.drawLine(dashCursor, startY, dashCursor + dotSize, startY, paint)
                dashCursor += 2 * dotSize
            }
        }
        dashCursor = 0f
    }

    private fun drawStyledLine(
        canvas: Canvas,
        borderStyleType: BorderStyleType,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ) {
        // Any other style type draws nothing.
        when (borderStyleType) {
            BorderStyleType.SOLID -> drawSolidLine(canvas, startX, startY, endX, endY)
            BorderStyleType.DOTTED -> drawDottedLine(canvas, startX, startY, endX, endY)
            BorderStyleType.DASHED -> drawDashedLine(canvas, startX, startY, endX, endY)
            else -> {
            }
        }
    }

    private fun drawSolidLine(canvas: Canvas, startX: Float, startY: Float, endX: Float, endY: Float) {
        canvas.drawLine(startX, startY, endX, endY, paint)
    }

    private fun drawDashedLine(canvas: Canvas, startX: Float, startY: Float, endX: Float, endY: Float) {
        if (dashLength <= 0) return
        dashCursor = 0f
        if (startX == endX) { // vertical
            while (dashCursor < canvas.height) {
                canvas.drawLine(startX, dashCursor, startX, dashCursor + dashLength, paint)
                dashCursor += 2 * dashLength
            }
        } else if (startY == endY) { // horizontal
            while (dashCursor < canvas.width) {
                canvas.drawLine(dashCursor, startY, dashCursor + dashLength, startY, paint)
                dashCursor += 2 * dashLength
            }
        }
        dashCursor = 0f
    }

    private fun drawTopBorder(canvas: Canvas) {
        drawStyledLine(
            canvas,
            borderStyle.borderStyleType,
            0f,
            halfBorderWidthPx.toFloat(),
            canvas.width.toFloat(),
            halfBorderWidthPx.toFloat()
        )
    }

    /*
        If the border style is...
        - solid: A simple line will be drawn
        - dashed: Straight lines with equal empty space between will be drawn
        - dotted: Short segments with equal empty space between will be drawn

        A styled line drawing function is responsible for this process
    */
    fun drawBorderOnCanvas(canvas: Canvas?) {
        // Borders are drawn in the order left, top, right, bottom, so at corners later sides paint
        // over earlier ones.
        if (canvas != null) {
            if (borderStyle.showBorderLeft) {
                drawLeftBorder(canvas)
            }
            if (borderStyle.showBorderTop) {
                drawTopBorder(canvas)
            }
            if (borderStyle.showBorderRight) {
                drawRightBorder(canvas)
            }
            if (borderStyle.showBorderBottom) {
                drawBottomBorder(canvas)
            }
        }
    }
}
