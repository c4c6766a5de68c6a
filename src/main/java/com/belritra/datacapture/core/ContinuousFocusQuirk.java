/*
 * A singleton sharpness quirk whose model pattern starts with a fixed prefix. It returns fixed
 * settings that apply overrides to the inherited base settings.
 */
package com.belritra.datacapture.core;

public final class ContinuousFocusQuirk extends SharpnessCameraQuirk {
    public static final ContinuousFocusQuirk INSTANCE = new ContinuousFocusQuirk();

    public static final String modelPattern = "belritra-default-continuous.*";

    /**
     * INSTANCE is declared first, so it already exists when this initializer reads
     * INSTANCE.baseSettings, and swapping the two fields would break that.
     */
    public static final CameraSettingsState defaultSettings = CameraSettingsState
            .withOverrides(INSTANCE.baseSettings, false, 0f, false, false, 0, 0x7d);

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final CameraSettingsState settings() {
        return defaultSettings;
    }
}
