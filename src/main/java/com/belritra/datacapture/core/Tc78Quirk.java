/*
 * A singleton sharpness quirk for model names starting with "TC78". It keeps the inherited
 * settings and reports that a workaround is required.
 */
package com.belritra.datacapture.core;

public final class Tc78Quirk extends SharpnessCameraQuirk {
    public static final Tc78Quirk INSTANCE = new Tc78Quirk();

    public static final String modelPattern = "TC78.*";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return true;
    }
}
