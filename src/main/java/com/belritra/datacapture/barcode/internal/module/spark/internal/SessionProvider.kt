/*
 * Exposes the native scan's session as a no-argument function, so the session is read from the
 * scan only when invoked.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class SessionProvider(val scan: NativeSparkScan) : () -> NativeSparkScanSession {
    override fun invoke(): NativeSparkScanSession = scan.session
}
