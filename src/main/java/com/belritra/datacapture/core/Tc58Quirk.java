/*
 * A singleton sharpness quirk that matches exactly "TC58", since the pattern has no wildcard. It
 * keeps the inherited settings.
 */
package com.belritra.datacapture.core;

public final class Tc58Quirk extends SharpnessCameraQuirk {
    public static final Tc58Quirk INSTANCE = new Tc58Quirk();

    public static final String modelPattern = "TC58";
    /**
     * This is a compile-time constant, so requiresWorkaround returns true.
     */
    public static final boolean enabledFlag = true;

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return enabledFlag;
    }
}
