/*
 * Keeps the low 24 RGB bits of a packed ARGB color and puts alpha, clamped to 0..255, in the top
 * byte. For example, white with alpha 0 becomes 0x00FFFFFF.
 */
package com.belritra.datacapture.barcode;

import kotlin.ranges.RangesKt;

public final class ColorUtils {
    public static final int withAlpha(final int color, final int alpha) {
        return color & 16777215 | RangesKt.coerceIn(alpha, 0, 255) << 24;
    }
}
