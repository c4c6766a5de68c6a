package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkCaptureLicenseInfo

/**
 * An instance of this class is returned by {@link SparkCapture#getSparkCaptureLicenseInfo()} and
 * gives you information about your Spark Capture license and subscriptions.
 */
class SparkCaptureLicenseInfo internal constructor(
    private val impl: NativeSparkCaptureLicenseInfo,
) {

    /**
     * Set of symbologies that are licensed to be used.
     */
    val licensedSymbologies: Set<Symbology>
        /**
         * Keeps the Java getter name fixed as getLicensedSymbologies.
         */
        @JvmName("getLicensedSymbologies")
        get() = impl.licensedSymbologies
}
