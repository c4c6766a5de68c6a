// Stand-in for the capture SDK's count overlay styles.
package com.belritra.datacapture.barcode.count.internal.module.capture

enum class NativeBarcodeCountBasicOverlayStyle {
    DOT,
    ICON,
}
