// Stand-in for the capture SDK's pixel helpers: density-independent pixels to screen pixels.
package com.belritra.datacapture.core.internal.sdk.utils

import android.content.res.Resources
import kotlin.math.roundToInt

fun pxFromDp(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

fun pxFromDpInt(dp: Int): Int = pxFromDp(dp.toFloat()).roundToInt()

fun dpToPx(dp: Int): Int = pxFromDpInt(dp)

fun Int.dp(): Int = pxFromDpInt(this)
