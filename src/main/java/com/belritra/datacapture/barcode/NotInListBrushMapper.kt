/*
 * Picks the not-in-list brush from the provider's overlay settings. The branch is chosen by the
 * scheme given to the constructor, not by the scheme passed to invoke. For example, when
 * notInListBrush is null, ordinal 0 returns defaultNotInListBrush and ordinal 1 returns null.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.core.ui.style.Brush
import kotlin.NoWhenBranchMatchedException

internal class NotInListBrushMapper(
    private val styles: BarcodeCountBrushProvider,
    private val scheme: NativeBarcodeCountBasicOverlayColorScheme
) : (NativeBarcodeCountBasicOverlayColorScheme) -> Brush? {
    override fun invoke(
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme
    ): Brush? = styles.overlay.let {
        // The first scheme falls back to the default brush, the second one does not.
        when (scheme.ordinal) {
            0 -> {
                it.notInListBrush ?: it.defaultNotInListBrush
            }
            1 -> {
                it.notInListBrush
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
