/*
 * The fallback configuration, whose pattern accepts any model. It applies an exposure bias taken
 * from settings() and then sets "sharpness" to "0". The only case where sharpness is left unset is
 * when the device reports both numeric bounds and zero falls outside them.
 */
package com.belritra.datacapture.core;

import android.hardware.Camera;

import kotlin.text.StringsKt;

public class SharpnessCameraQuirk extends CameraConfiguration {

    /**
     * As a regular expression, ".*" accepts any model name, including an empty one.
     */
    public final String modelPattern = ".*";

    @Override
    public void applyParameters(Camera.Parameters parameters) {
        applyExposureBias(parameters, Math.max(settings().minExposureTargetBias, -1f));
        // toIntOrNull returns null for text that is not a number, so an unparsable bound is
        // treated the same as a missing one.
        String minValue = parameters.get("min-sharpness");
        Integer min = null;
        if (minValue != null) {
            min = StringsKt.toIntOrNull(minValue);
        }
        String maxValue = parameters.get("max-sharpness");
        Integer max = null;
        if (maxValue != null) {
            max = StringsKt.toIntOrNull(maxValue);
        }
        // When both bounds are known, zero is written only if it lies in the range. For example,
        // min -2 and max 2 sets it, while min 1 and max 6 leaves sharpness untouched.
        if (min != null && max != null) {
            if (min <= 0 && max >= 0) {
                parameters.set("sharpness", "0");
            }
        } else {
            // If either bound is missing or unparsable, zero is written without any range check.
            parameters.set("sharpness", "0");
        }
    }

    @Override
    public String deviceModelPattern() {
        return this.modelPattern;
    }
}
