/*
 * Holds a shared constant int array of four values.
 */
package com.belritra.datacapture.barcode;

public final class IntArrayConstants {
    public static final int[] DEFAULT_SIZES = {1, 2, 3, 4};
}
