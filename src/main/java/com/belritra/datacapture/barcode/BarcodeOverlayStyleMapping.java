/*
 * Holds a lookup table from overlay style ordinals to small case numbers. The table is built once,
 * when the nested class is first loaded.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle;

public final class BarcodeOverlayStyleMapping {
    public static final class StyleSwitchMap {
        public static final int[] $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountBasicOverlayStyle;

        static {
            // Sized by the enum's value count and indexed by ordinal. DOT maps to 1, ICON to 2,
            // and any other constant keeps the default 0.
            int[] mapping = new int[NativeBarcodeCountBasicOverlayStyle.values().length];
            try {
                mapping[NativeBarcodeCountBasicOverlayStyle.DOT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[NativeBarcodeCountBasicOverlayStyle.ICON.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountBasicOverlayStyle = mapping;
            int[] sizesCopy = new int[3];
            System.arraycopy(IntArrayConstants.DEFAULT_SIZES, 0, sizesCopy, 0, 3);
        }
    }
}
