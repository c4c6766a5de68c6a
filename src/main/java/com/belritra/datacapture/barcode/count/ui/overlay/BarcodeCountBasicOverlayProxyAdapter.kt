/*
 * Holds a native basic overlay, converts it once at construction into the generic native overlay
 * form, and returns that stored result whenever the overlay is asked for its native side.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.defaultProxyCache

// Wraps the native basic overlay and exposes it as a generic native data capture overlay.
class BarcodeCountBasicOverlayProxyAdapter(
    private val nativeOverlay: NativeBarcodeCountBasicOverlay
) : BarcodeCountBasicOverlayProxy {

    private val proxyCache: ProxyCache = defaultProxyCache
    /**
     * The conversion runs in the initializer, so every nativeDataCaptureOverlay call returns this
     * one object rather than converting again.
     */
    private val dataCaptureOverlay: NativeDataCaptureOverlay = nativeOverlay.asDataCaptureOverlay()

    override fun nativeDataCaptureOverlay(): NativeDataCaptureOverlay = dataCaptureOverlay
}
