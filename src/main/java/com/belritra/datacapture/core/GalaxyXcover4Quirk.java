/*
 * A singleton sharpness quirk whose pattern groups two model prefixes in one alternation. It keeps
 * the inherited settings and answers true to both requiresWorkaround and isDefaultMode.
 */
package com.belritra.datacapture.core;

public final class GalaxyXcover4Quirk extends SharpnessCameraQuirk {
    public static final GalaxyXcover4Quirk INSTANCE = new GalaxyXcover4Quirk();

    public static final String modelPattern = "(sm-g390|sm-g398).*";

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
