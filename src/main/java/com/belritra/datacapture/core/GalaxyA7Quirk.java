/*
 * A singleton configuration for three exact model numbers. It returns fixed settings and reports
 * that a workaround is required.
 */
package com.belritra.datacapture.core;

public final class GalaxyA7Quirk extends CameraConfiguration {
    public static final GalaxyA7Quirk INSTANCE = new GalaxyA7Quirk();

    public static final String modelPattern = "sm-g736u|sm-g736u1|sm-g736b";

    /**
     * Compared with FzN1Quirk's overrides, the fifth argument is 1 instead of 0 and the last is
     * 0x3f instead of 0x7d.
     */
    public static final CameraSettingsState defaultSettings = CameraSettingsState
            .withOverrides(INSTANCE.baseSettings, false, 0f, false, false, 1, 0x3f);

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final CameraSettingsState settings() {
        return defaultSettings;
    }

    /**
     * Returns true unconditionally for every model this configuration covers.
     */
    @Override
    public final boolean requiresWorkaround() {
        return true;
    }

}
