/*
 * A singleton configuration for the single model pattern "fz-n1". It extends CameraConfiguration
 * directly and returns fixed settings.
 */
package com.belritra.datacapture.core;

public final class FzN1Quirk extends CameraConfiguration {
    public static final FzN1Quirk INSTANCE = new FzN1Quirk();

    public static final String modelPattern = "fz-n1";

    /**
     * The override values match ContinuousFocusQuirk, but this class does not get
     * SharpnessCameraQuirk's applyParameters.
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
