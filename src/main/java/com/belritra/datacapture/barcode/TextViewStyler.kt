/*
 * Applies a white 16 sp text style with a transparent background and a semi-transparent black
 * shadow that has a 4 dp blur radius and is offset 2 dp down.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.dp

internal object TextViewStyler {

    fun TextView.applyOverlayStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.TRANSPARENT)
        setShadowLayer(4.dp().toFloat(), 0.dp().toFloat(), 2.dp().toFloat(), shadowColor)
    }

    private val shadowColor = Color.parseColor("#80000000")
}
