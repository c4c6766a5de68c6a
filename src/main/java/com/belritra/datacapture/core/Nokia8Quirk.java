/*
 * A singleton configuration for one exact model name that keeps the inherited settings and reports
 * that a workaround is required.
 */
package com.belritra.datacapture.core;

public final class Nokia8Quirk extends CameraConfiguration {
    public static final Nokia8Quirk INSTANCE = new Nokia8Quirk();

    public static final String modelPattern = "nokia_8_3_5g";

    @Override
    public final String deviceModelPattern() {
        return modelPattern;
    }

    @Override
    public final boolean requiresWorkaround() {
        return true;
    }
}
