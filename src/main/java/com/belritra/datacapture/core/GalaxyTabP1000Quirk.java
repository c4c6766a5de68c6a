/*
 * A singleton sharpness quirk for one exact model. It returns fixed settings derived from the base
 * settings.
 */
package com.belritra.datacapture.core;

public final class GalaxyTabP1000Quirk extends SharpnessCameraQuirk {

    public static final GalaxyTabP1000Quirk INSTANCE = new GalaxyTabP1000Quirk();

    public static final String modelPattern = "gt-p1000";

    /**
     * This is the only set of overrides in these quirks that passes true as the first argument.
     * The last argument, 122, is 0x7a.
     */
    public static final CameraSettingsState defaultSettings = CameraSettingsState
            .withOverrides(INSTANCE.baseSettings, true, 0f, false, false, 0, 122);

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final CameraSettingsState settings() {
        return defaultSettings;
    }
}
