/*
 * Camera configuration for sm-j3109 and sm-j320 models: default settings with focusMode off and a
 * minimum exposure bias of 0, applied to legacy Camera parameters.
 */
package com.belritra.datacapture.core

import android.hardware.Camera
import android.util.Range
import kotlin.math.max

internal object LegacySamsungParameters : CameraConfiguration() {
    override val modelPattern: String = "(sm-j3109|sm-j320).*"

    private val cameraSettings: CameraSettingsState = defaultSettings.copy(
        focusMode = false,
        minExposureTargetBias = 0f
    )

    override fun selectFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        targetFrameRate: Float
    ): Range<Int> = FrameRateRanges.lastAtOrBelow(frameRateRanges, targetFrameRate)

    override fun getSettings(): CameraSettingsState = cameraSettings

    override fun applyParameters(parameters: Camera.Parameters) {
        // The max with -1 keeps the bias at -1 or above; with the stored 0 the result is 0.
        CameraConfiguration.applyExposureTargetBias(
            parameters,
            max(cameraSettings.minExposureTargetBias, -1f)
        )
    }
}
