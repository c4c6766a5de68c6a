/*
 * Wraps a native barcode count session; reading globalProxyCache in init makes sure that property
 * has been initialized by the time any holder exists.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class NativeSessionHolder internal constructor(
    internal val _NativeBarcodeCountSession: NativeBarcodeCountSession
) {

    init {
        globalProxyCache
    }
}
