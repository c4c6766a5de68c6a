/*
 * A singleton phase-AF quirk for one model prefix. It replaces the inherited settings with its own
 * overrides.
 */
package com.belritra.datacapture.core;

public final class GalaxyS8PlusQuirk extends PhaseAfCameraQuirk {
    public static final GalaxyS8PlusQuirk INSTANCE = new GalaxyS8PlusQuirk();

    public static final String modelPattern = "sm-g955.*";

    /**
     * This starts from the inherited focusSettings rather than baseSettings, so these overrides
     * stack on the phase-AF ones. The last argument, 0b1101111, equals 0x6f. Because
     * PhaseAfCameraQuirk.applyParameters reads settings(), the exposure bias it applies also comes
     * from here.
     */
    public static final CameraSettingsState defaultSettings = CameraSettingsState.withOverrides(
            INSTANCE.focusSettings,
            false,
            0.0f,
            true,
            false, 0, 0b1101111);

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final CameraSettingsState settings() {
        return defaultSettings;
    }

}
