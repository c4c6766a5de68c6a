package com.welvozo.squishedpea.utils

import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/**
 * System resources give the device's default display metrics. For example, 16 dp at density 2.75
 * rounds to 44 px.
 */
private val displayMetrics by lazy { Resources.getSystem().displayMetrics }
/**
 * Find the dp (Density-independent Pixels) unit, return a value of PX (pixels) corresponding
 * to the current phone. */
fun Number.dipToPixels(): Int = (toFloat() * displayMetrics.density).roundToInt()

/**
 * Full display size in pixels, anchored at the origin.
 */
fun getScreenRect(): Rect = displayMetrics.let {
    Rect(0, 0, it.widthPixels, it.heightPixels)
}

/** dp as pixels, like [dipToPixels]. */
val Number.dpToPx: Int
    get() = dipToPixels()

fun Number.dpToPx(): Int = dipToPixels()

@JvmName("dpToPxOf")
fun dpToPx(dp: Number): Int = dp.dipToPixels()

fun Int.toPixels(): Int = dipToPixels()

/* The display size, like [getScreenRect]. */

fun getScreenBounds(): Rect = getScreenRect()

fun getDisplayBounds(): Rect = getScreenRect()

fun screenBounds(): Rect = getScreenRect()

fun screenDimensions(): Rect = getScreenRect()

fun displayMetrics(): Rect = getScreenRect()
