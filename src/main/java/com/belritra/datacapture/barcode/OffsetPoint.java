/*
 * Mutable pair of float offsets along x and y, set at construction and writable afterwards.
 */
package com.belritra.datacapture.barcode;

public final class OffsetPoint {
    public float offsetX;
    public float offsetY;

    public OffsetPoint(
            final float offsetX,
            final float offsetY
    ) {
        super();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
