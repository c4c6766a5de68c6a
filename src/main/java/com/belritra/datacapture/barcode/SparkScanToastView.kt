/*
 * Toast view inflated from a layout into a frame with a rounded-rectangle background, starting
 * invisible. Non-null settings.c sets the text color, and settings.b sets the background paint
 * color. A null b falls back to a color resource. Two private function objects show and hide the
 * toast by switching visibility between VISIBLE and INVISIBLE.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings
import com.welvozo.squishedpea.R

@SuppressLint("ViewConstructor")
internal class SparkScanToastView(context: Context, settings: SparkScanToastSettings) :
    FrameLayout(context) {

    private val toastText: TextView

    init {
        inflate(context, R.layout.sc_spark_scan_toast_view, this)
        background = ShapeDrawable(
            RoundRectShape(FloatArray(8) {
                PixelLayoutDefaults.size8Alt.value.toFloat()
            }, null, null)
        )
        // INVISIBLE still takes layout space, so showing the toast later does not shift
        // surrounding views.
        visibility = View.INVISIBLE

        // Must follow inflate, because toastText exists only in the inflated layout.
        toastText = findViewById(R.id.toastText)

        val textColor = settings.c
        val backgroundColor = settings.b
        if (textColor != null) {
            toastText.setTextColor(textColor)
        }

        if (backgroundColor != null) {
            (background as ShapeDrawable).paint.color = backgroundColor
        } else {
            (background as ShapeDrawable).paint.color =
                context.getColor(R.color.spark_scan_default_capture_button_background)
        }
    }

    private class ShowToastAction(val toastView: SparkScanToastView) : () -> Unit {
        override fun invoke() {
            toastView.visibility = View.VISIBLE
        }

    }

    private class HideToastAction(val toastView: SparkScanToastView) : () -> Unit {
        override fun invoke() {
            toastView.visibility = View.INVISIBLE
        }
    }
}
