/*
 * A singleton configuration that extends CameraConfiguration directly for five exact model
 * numbers. It keeps the inherited settings and answers true to both requiresWorkaround and
 * isDefaultMode.
 */
package com.belritra.datacapture.core;

public final class GalaxyXcoverQuirk extends CameraConfiguration {
    public static final GalaxyXcoverQuirk INSTANCE = new GalaxyXcoverQuirk();

    public static final String modelPattern = "sm-g715fn|sm-g715f|sm-g715u1|sm-g715u|sm-g715w";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return true;
    }

    @Override
    public final boolean isDefaultMode() {
        return true;
    }
}
