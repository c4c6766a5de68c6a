/*
 * Converts a rectangle given as fractions of a region into a camera2 MeteringRectangle in that
 * region's pixels, with maximum weight. Any edge that touches the region's border is pulled in by
 * one pixel.
 */
package com.belritra.datacapture.core;

import android.hardware.camera2.params.MeteringRectangle;

import com.belritra.datacapture.core.common.geometry.Rect;

public final class MeteringRectangleFactory {
    public static final MeteringRectangle toMeteringRectangle(Rect screenRect, android.graphics.Rect region)
    {
        // Only the region's width and height are used, and its left and top offsets are not added.
        int regionWidth = region.width();
        int regionHeight = region.height();
        // For example, with a 1000x800 region, origin (0.25, 0.5) and size (0.5, 0.25), this gives
        // left 250, top 400, width 500 and height 200. The int casts below truncate toward zero.
        float width = regionWidth * screenRect.getOrigin().getX();
        float height = regionHeight * screenRect.getOrigin().getY();
        float width2 = regionWidth * screenRect.getSize().getWidth();
        float height2 = regionHeight * screenRect.getSize().getHeight();
        int left = (int) width;
        int top = (int) height;
        int rectWidth = (int) width2;
        int rectHeight = (int) height2;
        // A zero offset moves to 1 and the size shrinks by one, so the right or bottom edge stays
        // put. For example, left 0 with width 1000 becomes left 1 with width 999.
        if (left == 0) {
            rectWidth--;
            left = 1;
        }
        if (top == 0) {
            rectHeight--;
            top = 1;
        }
        // An edge that reaches the far border loses one more pixel. A full-width input therefore
        // ends as left 1 and width 998.
        if (left + rectWidth == region.width()) {
            rectWidth--;
        }
        if (top + rectHeight == region.height()) {
            rectHeight--;
        }
        return new MeteringRectangle(left, top, rectWidth, rectHeight, MeteringRectangle.METERING_WEIGHT_MAX);
    }
}
