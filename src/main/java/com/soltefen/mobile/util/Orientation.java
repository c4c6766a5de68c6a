/*
 * Converts between the orientation names Portrait, Landscape and Undefined and Android's
 * Configuration orientation constants.
 */
package com.soltefen.mobile.util;

import android.content.res.Configuration;

public class Orientation {
    /**
     * These strings are both the input parseOrientation accepts and the output orientationName
     * produces.
     */
    public static final String ORIENTATION_PORTRAIT = "Portrait";
    public static final String ORIENTATION_LANDSCAPE = "Landscape";
    public static final String ORIENTATION_UNDEFINED = "Undefined";

    public static int parseOrientation(String orientation) {
        // Null and any unrecognised name fall back to portrait; matching is exact and
        // case-sensitive, so "portrait" also lands in the default.
        if (orientation == null) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        switch (orientation) {
            case ORIENTATION_PORTRAIT:
                return Configuration.ORIENTATION_PORTRAIT;

            case ORIENTATION_LANDSCAPE:
                return Configuration.ORIENTATION_LANDSCAPE;

            case ORIENTATION_UNDEFINED:
                return Configuration.ORIENTATION_UNDEFINED;
                default:
                    return Configuration.ORIENTATION_PORTRAIT;
        }
    }

    public static String orientationName(int orientation) {
        // Any int other than landscape or undefined maps to "Portrait", so for the three known
        // constants, orientationName followed by parseOrientation returns the original value.
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return ORIENTATION_LANDSCAPE;

            case Configuration.ORIENTATION_UNDEFINED:
                return ORIENTATION_UNDEFINED;

            case Configuration.ORIENTATION_PORTRAIT:
            default:
                return ORIENTATION_PORTRAIT;
        }
    }
    public static String orientationNameOrDefault(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_UNDEFINED:
            case Configuration.ORIENTATION_LANDSCAPE:
                return ORIENTATION_PORTRAIT;

            case Configuration.ORIENTATION_PORTRAIT:
            default:
                return ORIENTATION_LANDSCAPE;
        }
    }
}
