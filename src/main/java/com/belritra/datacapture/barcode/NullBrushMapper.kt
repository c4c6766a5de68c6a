/*
 * A scheme-to-brush function that ignores its argument and returns null for every color scheme, so
 * it fits wherever the other brush mappers are accepted.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.core.ui.style.Brush

internal object NullBrushMapper : (NativeBarcodeCountBasicOverlayColorScheme) -> Brush? {

    override fun invoke(
        scheme: NativeBarcodeCountBasicOverlayColorScheme
    ): Brush? = null
}
