// Stand-in for the capture SDK's count overlay colour schemes.
package com.belritra.datacapture.barcode.count.internal.module.capture

enum class NativeBarcodeCountBasicOverlayColorScheme {
    DEFAULT,
    ACCESSIBLE,
}
