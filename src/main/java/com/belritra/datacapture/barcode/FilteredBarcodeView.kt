/*
 * Draws a filled path in the brush's color. Callers assign path, and onDraw fills it with paint
 * unless the brush is missing or its argb value is zero.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.style.Brush

@SuppressLint("ViewConstructor")
internal class FilteredBarcodeView(context: Context, val brush: Brush?) : View(context) {

    private val paint: Paint = Paint().apply {
        // A null brush gives color 0, but onDraw never draws in that case anyway.
        color = brush?.argb ?: 0
        style = Paint.Style.FILL
    }

    var path: Path = Path()

    private var quad = Quadrilateral(
        Point(0f, 0f),
        Point(0f, 0f),
        Point(0f, 0f),
        Point(0f, 0f)
    )

    override fun onDraw(canvas: Canvas) {
        brush?.let {
            if (brush.argb != 0) {
                canvas.drawPath(path, paint)
            }
        }
    }
}
