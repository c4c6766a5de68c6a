/*
 * A singleton that reuses PhaseAfCameraQuirk's settings and parameters and replaces only the model
 * pattern, which covers two model-number prefixes.
 */
package com.belritra.datacapture.core;

public final class GalaxyNote9Quirk extends PhaseAfCameraQuirk {
    public static final GalaxyNote9Quirk INSTANCE = new GalaxyNote9Quirk();

    public static final String modelPattern = "sm-g960.*|sm-g965.*";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }
}
