/*
 * Builds a span that applies a Typeface, using the platform TypefaceSpan on API 28 and up and
 * CustomTypefaceSpan below that.
 */
package com.welvozo.squishedpea.utils.extension

import android.graphics.Typeface
import android.os.Build
import android.text.style.MetricAffectingSpan

fun createTypefaceSpan(typeface: Typeface): MetricAffectingSpan {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        android.text.style.TypefaceSpan(typeface)
    } else {
        CustomTypefaceSpan(typeface)
    }
}
