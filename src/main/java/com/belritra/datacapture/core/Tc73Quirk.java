/*
 * A singleton sharpness quirk for model names starting with "TC73". It keeps the inherited
 * settings and reports that a workaround is required.
 */
package com.belritra.datacapture.core;

public final class Tc73Quirk extends SharpnessCameraQuirk {
    public static final Tc73Quirk INSTANCE = new Tc73Quirk();

    public static final String modelPattern = "TC73.*";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return true;
    }
}
