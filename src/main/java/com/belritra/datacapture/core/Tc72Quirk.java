/*
 * A singleton sharpness quirk for model names starting with "TC72". It keeps the inherited
 * settings and reports that a workaround is required.
 */
package com.belritra.datacapture.core;

public final class Tc72Quirk extends SharpnessCameraQuirk {
    public static final Tc72Quirk INSTANCE = new Tc72Quirk();

    public static final String modelPattern = "TC72.*";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return true;
    }
}
