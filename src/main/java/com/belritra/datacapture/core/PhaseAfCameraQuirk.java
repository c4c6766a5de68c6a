/*
 * The base configuration for phase-AF devices. Its settings apply overrides to the base settings.
 * Its final applyParameters sets "phase-af" and "dynamic-range-control" to "on" and then applies
 * an exposure bias. Subclasses such as GalaxyS7Quirk change only the model pattern.
 */
package com.belritra.datacapture.core;

import android.hardware.Camera;

public class PhaseAfCameraQuirk extends CameraConfiguration {

    public final String modelPattern = "belritra-phase_af|belritra-phase_af-initial_trigger";

    /**
     * This instance initializer runs after the superclass constructor, so the baseSettings it
     * reads must already be set by then.
     */
    public final CameraSettingsState focusSettings = CameraSettingsState
            .withOverrides(baseSettings, false, 0.0F, false, false, 0, 125);

    @Override
    public CameraSettingsState settings() {
        return focusSettings;
    }

    @Override
    public final void applyParameters(Camera.Parameters parameters) {
        parameters.set("phase-af", "on");
        parameters.set("dynamic-range-control", "on");
        // Calling settings() rather than reading focusSettings lets subclass overrides supply the
        // bias. Values below -1 are raised to -1.
        applyExposureBias(parameters, Math.max(settings().minExposureTargetBias, -1.0F));
    }

    @Override
    public String deviceModelPattern() {
        return this.modelPattern;
    }

}
