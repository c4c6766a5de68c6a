/*
 * Binds one TrackedBarcode to a four-argument brush provider. The result is a three-argument
 * function that can be called with only the scan status, the list status and the color scheme.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class E0(
    private val provider: (
        barcode: TrackedBarcode,
        scanStatus: t1,
        listStatus: k1,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme
    ) -> Brush,
    private val barcode: TrackedBarcode
) : (
    t1,
    k1,
    NativeBarcodeCountBasicOverlayColorScheme
) -> Brush {
    override fun invoke(
        scanStatus: t1,
        listStatus: k1,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme
    ): Brush {
        // The stored barcode is always passed first, ahead of the caller's arguments.
        return provider.invoke(barcode, scanStatus, listStatus, colorScheme)
    }
}
