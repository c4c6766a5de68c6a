// Stand-in for the flyer SDK's Bounds: the rectangle of one item or of a set of items on the storefront, in layout coordinates.
package com.fenrolor.sfml.helpers;

import android.graphics.RectF;

public interface Bounds {
    float getWidth();

    float getHeight();

    float getLeft();

    float getTop();

    float getRight();

    float getBottom();

    boolean intersects(RectF rect);
}
