/*
 * Wraps a given BarcodeCaptureSettings as SerializableData for symbology setting defaults,
 * exposing it read-only as captureSettings.
 */
package com.belritra.datacapture.frameworks.barcode.data.defaults

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.frameworks.core.data.SerializableData

internal class SymbologySettingsDefaults(
    val captureSettings: BarcodeCaptureSettings
) : SerializableData {
    companion object {
    }
}
