/*
 * Camera configuration for the algiz_rt8 model pattern: it forces the Camera2 API and hands
 * frame-rate range choice to FrameRateRanges.lastAtOrBelow with the target rate.
 */
package com.belritra.datacapture.core

import android.util.Range
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi

internal object Camera2Parameters : CameraConfiguration() {
    override val modelPattern: String = "algiz_rt8"

    override fun selectFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        targetFrameRate: Float
    ): Range<Int> = FrameRateRanges.lastAtOrBelow(frameRateRanges, targetFrameRate)

    override val cameraApi: NativeCameraApi
        get() = NativeCameraApi.CAMERA2
}
