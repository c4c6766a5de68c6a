// Stand-in for the capture SDK's holder of native spark scan settings.
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings

internal class SparkScanSettingsHolder(val nativeSettings: NativeSparkScanSettings)
