/*
 * A singleton configuration that keeps the inherited settings and parameters and reports that a
 * workaround is required.
 */
package com.belritra.datacapture.core;

public final class GalaxyS9Quirk extends CameraConfiguration {
    public static final GalaxyS9Quirk INSTANCE = new GalaxyS9Quirk();

    /**
     * The "sm-g965.*" alternative also appears in GalaxyNote9Quirk's pattern.
     */
    public static final String modelPattern = "sm-g965.*|scv39|sc-03k";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return true;
    }
}
