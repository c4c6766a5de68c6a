/*
 * A singleton that reuses PhaseAfCameraQuirk's settings and parameters and overrides only the
 * model pattern.
 */
package com.belritra.datacapture.core;

public final class GalaxyS8Quirk extends PhaseAfCameraQuirk {
    public static final GalaxyS8Quirk INSTANCE = new GalaxyS8Quirk();

    public static final String modelPattern = "sm-g950.*|sm-g892.*";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }
}
