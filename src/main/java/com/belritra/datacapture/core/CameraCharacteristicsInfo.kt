/*
 * Wraps the camera2 characteristics of one camera id and exposes its sensor orientation,
 * active-array aspect ratio and lens facing through CameraCharacteristicsInfo2. Orientation and
 * aspect ratio are fixed once at construction, while lens facing is asked of the characteristics
 * reader on every access. Construction fails when the device reports no exposure compensation
 * step.
 */
package com.belritra.datacapture.core

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Range
import android.util.Rational
import kotlin.math.atan

internal class CameraCharacteristicsInfo(
    characteristics: CameraCharacteristics,
    override val id: String
) : CameraCharacteristicsInfo2 {

    private val helper = CameraCharacteristicsReader(characteristics)

    /**
     * A device that reports no orientation gets 0 here.
     */
    override val sensorOrientation: Int =
        characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
    override val aspectRatio: Rational

    /**
     * The lens facing as reported by the characteristics reader.
     */
    override val lensFacing: Int
        get() = helper.lensFacing

    init {
        // The following characteristics are read but their values are not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            characteristics.physicalCameraIds
        }

        val focalLengths: FloatArray? = characteristics.get(
            CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS
        )

        if (focalLengths != null) {
            for (focal in focalLengths) {
                val physicalSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
                if (physicalSize != null) {
                    atan(physicalSize.width / (2.0 * focal))
                    break
                }
            }
        }
        characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE) ?: Range(0L, 0L)
        helper.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
        helper.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.YUV_420_888)
        characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE) ?: Range(0, 0)

        val exposureCompensationStep =
            helper.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)
        // A missing step throws IllegalArgumentException with this message, so no instance exists
        // for such a device.
        requireNotNull(exposureCompensationStep) {
            "Exposure compensation step should be non-null on all devices."
        }

        val activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        // The ratio is active-array width over height, so a 4000x3000 array gives 4:3. A device
        // without an active array size gets Rational.NaN instead of failing.
        this.aspectRatio = activeArray?.let { Rational(it.width(), it.height()) } ?: Rational.NaN
    }
}
