/*
 * Holds one view's selector, id and screen bounds. The fields are set once in the constructor and
 * can be read directly or through the getters.
 */
package com.soltefen.mobile.event;

import android.graphics.Rect;

public class ClickableView {

    public final String selector;
    public final Rect bounds;
    public final String viewId;

    /**
     * Parameter order is selector, viewId, bounds, which differs from the order the fields are
     * declared in.
     */
    public ClickableView(String selector, String viewId, Rect bounds) {
        this.selector = selector;
        this.bounds = bounds;
        this.viewId = viewId;
    }

    public Rect getBounds() {
        return bounds;
    }

    public String getSelector() {
        return selector;
    }

    public String getViewId() {
        return viewId;
    }

    @Override
    public String toString() {
        return "ClickableView{" +
                "selector='" + selector + '\'' +
                ", rect=" + bounds +
                ", viewId='" + viewId + '\'' +
                '}';
    }
}
