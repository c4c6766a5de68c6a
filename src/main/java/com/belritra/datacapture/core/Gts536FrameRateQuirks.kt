/*
 * Configuration for models matching "gt-s536.*". It sets frameRate to 0, turns off Camera API 1,
 * and takes the last frame-rate range at or below the target.
 */
package com.belritra.datacapture.core

import android.hardware.Camera
import android.util.Range

internal object Gts536FrameRateQuirks : CameraConfiguration() {
  override val modelPattern = "gt-s536.*"
  override val config: CameraSettingsState = super.config.copy(
    frameRate = 0f,
    shouldUseCameraApi1 = false,
  )

  override fun selectFrameRateRange(
    frameRateRanges: Array<Range<Int>>,
    targetFrameRate: Float
  ): Range<Int> {
    return FrameRateRanges.lastAtOrBelow(frameRateRanges, targetFrameRate)
  }

  override fun applyCameraParameters(parameters: Camera.Parameters) {
    // The bias is the device minimum or -1, whichever is higher; a minimum of -2 gives -1, and
    // -0.5 stays -0.5.
    applyExposureTargetBias(parameters, maxOf(config.minExposureTargetBias, -1f))
  }
}
