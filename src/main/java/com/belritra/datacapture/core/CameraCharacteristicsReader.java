/*
 * Reads four lens and sensor values from camera2 CameraCharacteristics, turning each possibly-null
 * boxed result into a primitive with a fixed fallback.
 */
package com.belritra.datacapture.core;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsReader {

    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsReader(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public int getLensFacing() {
        Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        // A missing LENS_FACING key is reported as back-facing instead of failing when unboxing
        // null.
        return lensFacing != null ? lensFacing : CameraCharacteristics.LENS_FACING_BACK;
    }

    public float getHyperfocalDistance() {
        Float hyperfocal = characteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);
        return hyperfocal != null ? hyperfocal : 0f;
    }

    public float getMinimumFocusDistance() {
        Float minFocus = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        // camera2 reports 0 for a fixed-focus lens, so an absent key reads the same as fixed
        // focus.
        return minFocus != null ? minFocus : 0f;
    }

    public int getSensorOrientation() {
        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        return sensorOrientation != null ? sensorOrientation : 0;
    }
}
