package com.belritra.datacapture.core;

import com.welvozo.squishedpea.R;

/**
 * The icons to use for the zoom button.
 */
public final class ZoomControlDefaults {
    /**
     * The image resource to display for the zoomed out button.
     */
    public final int zoomedOutImage;

    /**
     * Image resource to display for the pressed state of the zoomed out button.
     */
    public final int zoomedOutPressedImage;

    /**
     * Image resource to display for the zoomed in button.
     */
    public final int zoomedInImage;

    /**
     * Image resource to display for the pressed state of the zoom in button.
     */
    public final int zoomedInPressedImage;

    /**
     * Always points at the same four drawables, so all instances compare equal.
     */
    public ZoomControlDefaults() {
        super();
        this.zoomedOutImage = R.drawable.ic_zoomed_out;
        this.zoomedOutPressedImage = R.drawable.ic_zoomed_out_pressed;
        this.zoomedInImage = R.drawable.ic_zoomed_in;
        this.zoomedInPressedImage = R.drawable.ic_zoomed_in_pressed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ZoomControlDefaults)) return false;
        ZoomControlDefaults that = (ZoomControlDefaults) obj;
        // Equality is decided by all four resource ids.
        return zoomedOutImage == that.zoomedOutImage &&
                zoomedOutPressedImage == that.zoomedOutPressedImage &&
                zoomedInImage == that.zoomedInImage &&
                zoomedInPressedImage == that.zoomedInPressedImage;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same four fields that equals compares, so the
        // two stay consistent.
        int result = zoomedOutImage;
        result = 31 * result + zoomedOutPressedImage;
        result = 31 * result + zoomedInImage;
        result = 31 * result + zoomedInPressedImage;
        return result;
    }

    @Override
    public String toString() {
        return "ZoomControlDefaults(zoomedOutImage=" + zoomedOutImage + ", zoomedOutPressedImage=" + zoomedOutPressedImage + ", zoomedInImage=" + zoomedInImage + ", zoomedInPressedImage=" + zoomedInPressedImage + ')';
    }
}
