// Stand-in for the capture SDK's SparkScanSessionWrapper: a session as the JSON that the plugin reports.
package com.belritra.datacapture.barcode.internal.module.spark.capture

internal interface SparkScanSessionWrapper {
    fun toJson(): String
}
