// Stand-in for the capture SDK's holder of a native spark scan session.
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class SparkScanSessionHolder(val nativeSession: NativeSparkScanSession)
