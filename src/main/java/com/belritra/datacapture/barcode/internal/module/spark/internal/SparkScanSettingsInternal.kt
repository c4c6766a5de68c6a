/*
 * Wraps a freshly created native settings object and keeps a location selection next to it;
 * setProperty converts values and forwards them to the native settings as integers.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.SparkScanSettingsHolder
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings
import com.belritra.datacapture.core.area.LocationSelection
import com.belritra.datacapture.core.area.RadiusLocationSelection
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.internal.sdk.utils.TypeConverter

class SparkScanSettingsInternal {
    internal val impl = SparkScanSettingsHolder(NativeSparkScanSettings.create())

    var locationSelection: LocationSelection = DEFAULT_LOCATION_SELECTION

    fun setProperty(key: String, value: Any) {
        TypeConverter.a(value)?.let {
            // Values for which the converter yields null are skipped without error; any other
            // result is narrowed to Int before it is set.
            val intValue = it.toInt()
            impl.nativeSettings.setProperty(key, intValue)
        }
    }

    private companion object {

        /**
         * A single instance serves as the default for every settings object until
         * locationSelection is reassigned.
         */
        private val DEFAULT_LOCATION_SELECTION =
            RadiusLocationSelection(FloatWithUnit(0.2f, MeasureUnit.FRACTION))

    }
}
