/*
 * Configuration for the model name "nokia 7.2". It sets frameRate to 0 and picks the last
 * frame-rate range at or below the target.
 */
package com.belritra.datacapture.core

import android.util.Range

internal object Nokia72FrameRateQuirks : CameraConfiguration() {
  override val modelPattern = "nokia 7\\.2"
  override val config: CameraSettingsState = super.config.copy(
    frameRate = 0f,
  )

  override fun selectFrameRateRange(
    frameRateRanges: Array<Range<Int>>,
    targetFrameRate: Float
  ): Range<Int> {
    return FrameRateRanges.lastAtOrBelow(frameRateRanges, targetFrameRate)
  }
}
