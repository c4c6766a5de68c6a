/*
 * A singleton configuration for one model prefix that returns fixed settings. Its applyParameters
 * replaces the inherited behaviour: it writes three vendor parameters, "sharpness" 0, "mce"
 * "disable" and "contrast" 0, and then applies a clamped exposure bias.
 */
package com.belritra.datacapture.core;

import android.hardware.Camera;

public final class GalaxyTab3Quirk extends CameraConfiguration {
    public static final GalaxyTab3Quirk INSTANCE = new GalaxyTab3Quirk();

    public static final String modelPattern = "sm-t320.*";

    public static final CameraSettingsState defaultSettings = CameraSettingsState
            .withOverrides(INSTANCE.baseSettings, false, -1f, false, false, 0, 0x73);

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final CameraSettingsState settings() {
        return defaultSettings;
    }

    @Override
    public final void applyParameters(Camera.Parameters parameters) {
        parameters.set("sharpness", 0);
        parameters.set("mce", "disable");
        parameters.set("contrast", 0);
        // The configured minimum bias is raised to at least -1. For example, -2 becomes -1 and
        // -0.5 stays -0.5. This reads the static defaultSettings rather than calling settings().
        applyExposureBias(parameters, Math.max(defaultSettings.minExposureTargetBias, -1f));
    }
}
