/*
 * Holds the session holder lazily: the provider is called and the holder built only on the first
 * read of lazySession.value, and that result is cached.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.SparkScanSessionHolder
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class SparkScanSessionInternal(sessionProvider: () -> NativeSparkScanSession) {

    val lazySession: Lazy<SparkScanSessionHolder> = lazy(LazySessionInitializer(sessionProvider))

}
