/*
 * A singleton sharpness quirk for model names starting with "TC77". It keeps the inherited
 * settings and reports that a workaround is required.
 */
package com.belritra.datacapture.core;

public final class Tc77Quirk extends SharpnessCameraQuirk {
    public static final Tc77Quirk INSTANCE = new Tc77Quirk();

    public static final String modelPattern = "TC77.*";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return true;
    }
}
