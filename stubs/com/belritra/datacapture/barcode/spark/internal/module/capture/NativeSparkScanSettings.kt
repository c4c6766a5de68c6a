// Stand-in for the capture SDK's native spark scan settings: named integer properties.
package com.belritra.datacapture.barcode.spark.internal.module.capture

class NativeSparkScanSettings private constructor() {

    private val properties = HashMap<String, Int>()

    fun setProperty(key: String, value: Int) {
        properties[key] = value
    }

    companion object {
        @JvmStatic
        fun create() = NativeSparkScanSettings()
    }
}
