/*
 * Picks a recognized-barcode brush from the overlay held by c0, using the ordinal of the color
 * scheme d0 captured at construction.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.core.ui.style.Brush

private class g_2(
    private val c0: f_2,
    private val d0: NativeBarcodeCountBasicOverlayColorScheme
) : (NativeBarcodeCountBasicOverlayColorScheme) -> Brush? {

    override fun invoke(it: NativeBarcodeCountBasicOverlayColorScheme): Brush? {
        val overlay = c0.a
        // The branch depends only on d0's ordinal, so it is the same on every call, and an ordinal
        // above 1 throws NoWhenBranchMatchedException.
        val result = when (d0.ordinal) {
            // The first scheme falls back to the default brush when none is set.
            0 -> {
                overlay.recognizedBrush ?: overlay.defaultRecognizedBrush
            }
            // The second scheme has no fallback, so the result is null when recognizedBrush is
            // unset.
            1 -> {
                overlay.recognizedBrush
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }
}
