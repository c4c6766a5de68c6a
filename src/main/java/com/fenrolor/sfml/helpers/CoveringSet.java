/*
 * Collects Bounds into one rectangle that covers them all, while keeping each added Bounds as a
 * child. The whole group can be tested with intersects first, and its children visited through
 * getChildren only when it overlaps.
 */
package com.fenrolor.sfml.helpers;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class CoveringSet implements Bounds {

    private RectF bounds;
    private List<Bounds> children;

    public CoveringSet() {
        // Starts inverted, with left and top at the largest float and right and bottom at the most
        // negative, so the first add takes that child's edges exactly. Until then, width and
        // height are negative.
        this.bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE,
                -Float.MAX_VALUE, -Float.MAX_VALUE);
        this.children = new ArrayList<>();
    }

    public void add(Bounds bounds) {
        // Grows to the union. For example, adding (0,0,10,10) and then (5,-2,20,8) gives
        // (0,-2,20,10).
        this.bounds.set(
                Math.min(this.bounds.left, bounds.getLeft()),
                Math.min(this.bounds.top, bounds.getTop()),
                Math.max(this.bounds.right, bounds.getRight()),
                Math.max(this.bounds.bottom, bounds.getBottom()));
        children.add(bounds);
    }

    /**
     * Returns the child bounds that are part of this CoveringSet.
     */
    public List<Bounds> getChildren() {
        return children;
    }

    @Override
    public float getWidth() {
        return bounds.width();
    }

    @Override
    public float getHeight() {
        return bounds.height();
    }

    @Override
    public float getLeft() {
        return bounds.left;
    }

    @Override
    public float getTop() {
        return bounds.top;
    }

    @Override
    public float getRight() {
        return bounds.right;
    }

    @Override
    public float getBottom() {
        return bounds.bottom;
    }

    @Override
    public boolean intersects(RectF rect) {
        return RectF.intersects(this.bounds, rect);
    }

    /**
     * Goes by child count, not area, so a set holding a zero-size child is not empty.
     */
    public boolean isEmpty() {
        return children.isEmpty();
    }
}
