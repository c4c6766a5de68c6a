/*
 * A singleton sharpness quirk for its own model prefix. It returns fixed settings derived from the
 * base settings.
 */
package com.belritra.datacapture.core;

public final class ContinuousMeteringDisabledQuirk extends SharpnessCameraQuirk {
    public static final ContinuousMeteringDisabledQuirk INSTANCE = new ContinuousMeteringDisabledQuirk();

    /**
     * Read as a regular expression, every name this accepts also fits ContinuousFocusQuirk's
     * broader "belritra-default-continuous.*" pattern.
     */
    public static final String modelPattern = "belritra-default-continuous-custom_metering_disabled.*";

    /**
     * These are the same overrides as ContinuousFocusQuirk, except that the third argument is true
     * and the last is 0x6d instead of 0x7d.
     */
    public static final CameraSettingsState defaultSettings = CameraSettingsState
            .withOverrides(INSTANCE.baseSettings, false, 0f, true, false, 0, 0x6d);

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final CameraSettingsState settings() {
        return defaultSettings;
    }
}
