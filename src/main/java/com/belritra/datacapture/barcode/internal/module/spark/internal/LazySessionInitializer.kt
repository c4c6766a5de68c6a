/*
 * Turns a function that yields a native session into one that yields a SparkScanSessionHolder,
 * calling the wrapped function again on each invocation.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.SparkScanSessionHolder
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class LazySessionInitializer(
    private val function: () -> NativeSparkScanSession
) : () -> SparkScanSessionHolder {
    override fun invoke(): SparkScanSessionHolder = SparkScanSessionHolder(function())
}
