/*
 * Pairs a rectangle with the ItemAttributes of the item it covers, and exposes the rectangle's
 * edges and size through Bounds.
 */
package com.fenrolor.sfml.helpers;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.fenrolor.sfml.ItemAttributes;

public class ItemBounds implements Bounds {

    private RectF rect;
    private ItemAttributes itemAttributes;

    public ItemBounds(@NonNull RectF rect, ItemAttributes itemAttrs) {
        // Keeps the caller's RectF itself, so later changes to that object move these bounds.
        this.rect = rect;
        this.itemAttributes = itemAttrs;
    }

    @Override
    public float getWidth() {
        return rect.width();
    }

    @Override
    public float getHeight() {
        return rect.height();
    }

    @Override
    public float getLeft() {
        return rect.left;
    }

    @Override
    public float getTop() {
        return rect.top;
    }

    @Override
    public float getRight() {
        return rect.right;
    }

    @Override
    public float getBottom() {
        return rect.bottom;
    }

    @Override
    public boolean intersects(@NonNull RectF rect) {
        // The four-float test leaves this.rect unchanged. Rectangles that only share an edge do
        // not count as intersecting.
        return this.rect.intersects(rect.left, rect.top, rect.right, rect.bottom);
    }

    public ItemAttributes getItemAttributes() {
        return itemAttributes;
    }

}
