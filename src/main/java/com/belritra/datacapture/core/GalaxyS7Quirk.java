/*
 * A singleton that reuses PhaseAfCameraQuirk's settings and parameters and changes only the model
 * pattern, which covers three model numbers.
 */
package com.belritra.datacapture.core;

public final class GalaxyS7Quirk extends PhaseAfCameraQuirk {
    public static final GalaxyS7Quirk INSTANCE = new GalaxyS7Quirk();

    public static final String modelPattern = "sm-g930.*|sm-g935.*|sm-g891";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }
}
