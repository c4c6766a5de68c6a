/*
 * A singleton sharpness quirk for upper-case model names starting with "TC57". It keeps the
 * inherited settings and reports that a workaround is required.
 */
package com.belritra.datacapture.core;

public final class Tc57Quirk extends SharpnessCameraQuirk {
    public static final Tc57Quirk INSTANCE = new Tc57Quirk();

    public static final String modelPattern = "TC57.*";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return true;
    }
}
