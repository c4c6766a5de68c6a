/*
 * Derives short labels: an empty string for a null activity, an object's own non-empty display
 * name when it implements the displayable interface, otherwise its class's simple name, and null
 * for a null object.
 */
package com.soltefen.mobile.util;

import android.app.Activity;
import android.text.TextUtils;

import com.soltefen.mobile.GlassboxDisplayable;

/**
 * Utility methods for getting display names.
 */
public class DisplayNames {

    public static String activityName(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    public static String displayName(Object object) {
        GlassboxDisplayable displayable = object instanceof GlassboxDisplayable ? (GlassboxDisplayable)object : null;
        return displayable != null && !TextUtils.isEmpty(displayable.displayName()) ?
                displayable.displayName()
                : (object != null ? object.getClass().getSimpleName() : null);
    }

    /**
     * Keeps the text after the last dot, so "com.app.Main" gives "Main"; ".Main" stays unchanged
     * because a dot at index 0 is not cut.
     */
    public static String simpleName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        int i = name.lastIndexOf(".");
        if (i > 0) {
            name = name.substring(i + 1);
        }

        return name;
    }
}
