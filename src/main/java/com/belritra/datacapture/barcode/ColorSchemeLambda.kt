/*
 * A function object that takes a basic overlay color scheme, ignores it and always returns null.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

internal object ColorSchemeLambda : (NativeBarcodeCountBasicOverlayColorScheme) -> Any? {

    override fun invoke(colorScheme: NativeBarcodeCountBasicOverlayColorScheme): Any? = null
}
