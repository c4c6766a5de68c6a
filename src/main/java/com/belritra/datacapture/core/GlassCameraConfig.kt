package com.belritra.datacapture.core

import android.hardware.Camera
import android.util.Range
import kotlin.math.max
import kotlin.math.min

internal object GlassCameraConfig : CameraConfiguration() {

    override val modelName = "glass1"

    override val settings: CameraSettingsState = defaultSettings.copy(
        restrictAutofocusToCenter = false,
        maxExposureTargetBias = 0f
    )

    // Glass always uses a fixed frame rate range, whatever ranges are available.
    override fun chooseFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        aspectRatio: Float
    ): Range<Int> {
        // Both arguments are ignored, so every device and aspect ratio gets this same single-value
        // range.
        return Range(30000, 30000)
    }

    @Suppress("DEPRECATION")
    override fun applyParameters(parameters: Camera.Parameters) {
        // The bias never goes below -1; the settings minimum is used only when above -1, e.g. a
        // minimum of -2 gives -1, while -0.5 stays -0.5.
        val exposureTargetBias = max(settings.minExposureTargetBias, -1f)
        CameraConfiguration.applyExposureTargetBias(parameters, exposureTargetBias)

        // Force a landscape preview size (width not smaller than height).
        parameters.setPreviewSize(
            max(parameters.previewSize.width, parameters.previewSize.height),
            min(parameters.previewSize.width, parameters.previewSize.height)
        )
    }
}
