/*
 * Scores the sharpness of each luminance frame and reports the call at which a sharpness peak has
 * passed. Each call runs a 3x3 Sobel-style gradient over a 320-column window of a buffer whose
 * rows are 322 bytes wide. It averages the gradient magnitude into one integer score and feeds
 * that score to a small state machine held in the instance fields. Calls must come in frame order
 * on one instance, because the call count, the smoothing and the freeze window all carry over
 * between calls.
 */
package com.belritra.datacapture.core

import kotlin.math.abs
import kotlin.math.sqrt

internal class EdgeSharpnessDetector {

    /** Returns true when a fresh sharpness peak is detected. */
    fun detectSharpnessPeak(yBuffer: ByteArray): Boolean {
        // Rows of the Y buffer are STABLE_FRAME_WIDTH + 2 bytes wide.
        val windowWidth = STABLE_FRAME_WIDTH + 2
        var peakDetected = false
        var sumEdge = 0
        // x starts at 1 so the left neighbour at x - 1 stays inside the padded row, and y skips
        // the first and last rows, giving 320 × 178 = 56,960 samples.
        for (x in 1 until STABLE_FRAME_WIDTH + 1) {
            for (y in 1 until STABLE_FRAME_HEIGHT - 1) {
                // Adding 128 and masking maps each signed byte into 0..255.
                val p00 = 0xff and (yBuffer[windowWidth * (y - 1) + (x - 1)] + 128)
                val p01 = 0xff and (yBuffer[windowWidth * (y - 1) + (x + 0)] + 128)
                val p02 = 0xff and (yBuffer[windowWidth * (y - 1) + (x + 1)] + 128)

                val p10 = 0xff and (yBuffer[windowWidth * (y + 0) + (x - 1)] + 128)
                val p11 = 0xff and (yBuffer[windowWidth * (y + 0) + (x + 0)] + 128)
                val p12 = 0xff and (yBuffer[windowWidth * (y + 0) + (x + 1)] + 128)

                val p20 = 0xff and (yBuffer[windowWidth * (y + 1) + (x - 1)] + 128)
                val p21 = 0xff and (yBuffer[windowWidth * (y + 1) + (x + 0)] + 128)
                val p22 = 0xff and (yBuffer[windowWidth * (y + 1) + (x + 1)] + 128)

                val dx =
                    GRADIENT_KERNEL_Y[0] * p00 + GRADIENT_KERNEL_Y[1] * p01 + GRADIENT_KERNEL_Y[2] * p02 +
                        GRADIENT_KERNEL_Y[3] * p10 + GRADIENT_KERNEL_Y[4] * p11 + GRADIENT_KERNEL_Y[5] * p12 +
                        GRADIENT_KERNEL_Y[6] * p20 + GRADIENT_KERNEL_Y[7] * p21 + GRADIENT_KERNEL_Y[8] * p22
                val dy =
                    GRADIENT_KERNEL_X[0] * p00 + GRADIENT_KERNEL_X[1] * p01 + GRADIENT_KERNEL_X[2] * p02 +
                        GRADIENT_KERNEL_X[3] * p10 + GRADIENT_KERNEL_X[4] * p11 + GRADIENT_KERNEL_X[5] * p12 +
                        GRADIENT_KERNEL_X[6] * p20 + GRADIENT_KERNEL_X[7] * p21 + GRADIENT_KERNEL_X[8] * p22

                // Each component is at most 4 × 255 = 1020 in size, so one magnitude stays near
                // 1443 and the whole sum near 82 million, which fits in an Int.
                val gradient = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                sumEdge += (gradient + 0.5f).toInt()
            }
        }

        // Divisor used to average the gradient sum over the sampled window.
        val windowPixels = STABLE_FRAME_WIDTH * (STABLE_FRAME_HEIGHT - 2)
        // Integer division happens before 0.5 is added, so a sum of 1,139,200 gives 20.
        val currEdge = (sumEdge / windowPixels + 0.5).toInt()
        val energy = (0 + currEdge) / ENERGY_SAMPLE_COUNT
        // The moving average weights history 3:1; for example, smoothEdge 20 and currEdge 40 give
        // (60 + 40) / 4 = 25.
        smoothEdge = ((3 * smoothEdge + currEdge) / 4 + 0.5).toInt()

        val edgeSmoothDiff = abs(smoothEdge - currEdge)
        val frameDiff = abs(currEdge - peakEdge)
        // Peak checks start from the fifth call, and during a freeze they stay off until
        // SHARPNESS_FREEZE_FRAMES calls have passed since the last reported peak.
        var shouldCheckPeak = edgeCount > 3
        val freezePeakDetection = freezeStartAt > 0
        if (freezePeakDetection) {
            val allowedAt = freezeStartAt + SHARPNESS_FREEZE_FRAMES
            if (edgeCount < allowedAt) {
                shouldCheckPeak = false
            } else {
                freezeStartAt = 0
            }
        }

        if (shouldCheckPeak) {
            val isWorsening = currEdge < peakEdge &&
                lastEdgeCount == edgeCount - 1
            if (isWorsening) {
                // frameDiff is non-zero here because currEdge is below peakEdge. The first falling
                // frame counts twice when the smoothed value lags the drop by more than 60 percent
                // of it.
                val diff = edgeSmoothDiff.toFloat() / frameDiff
                val bonus = if (lowFrameCount == 0 && diff > 0.6f) 1 else 0
                lowFrameCount += bonus + 1
            } else {
                lowFrameCount = 0
            }

            // This works in two stages: the first qualifying frame only arms edgeDetected, and a
            // later frame under 50 that follows one above 40 reports the peak and starts the
            // freeze.
            if ((lowFrameCount > 2 || edgeDetected) && currEdge < 50) {
                lowFrameCount = 0
                if (edgeDetected) {
                    if (currEdge < 70 && peakEdge > 40) {
                        edgeDetected = false
                        freezeStartAt = edgeCount
                        peakDetected = true
                    }
                } else {
                    edgeDetected = true
                }
            }
        }

        lastEdgeCount = edgeCount
        // peakEdge holds the previous frame's score, not a running maximum.
        peakEdge = currEdge
        edgeCount++
        return peakDetected
    }

    companion object {
        private const val STABLE_FRAME_WIDTH = 320
        private const val STABLE_FRAME_HEIGHT = 180
        private const val ENERGY_SAMPLE_COUNT = 10
        private const val SHARPNESS_FREEZE_FRAMES = 12

        private val GRADIENT_KERNEL_Y = intArrayOf(
            -1, -2, -1,
            0, 0, 0,
            1, 2, 1
        )

        private val GRADIENT_KERNEL_X = intArrayOf(
            -1, 0, 1,
            -2, 0, 2,
            -1, 0, 1
        )
    }

    private var edgeCount = 0
    private var smoothEdge = 0
    private var peakEdge = 0
    private var lastEdgeCount = 0
    private var lowFrameCount = 0
    private var edgeDetected = false
    private var freezeStartAt = 0
}
