/*
 * Holds a shutter button's width and height together with a private SharedPreferences store opened
 * under a fixed file name.
 */
package com.belritra.datacapture.barcode;

import android.content.Context;
import android.content.SharedPreferences;

public final class CountShutterButtonConfig {
    public final float height;
    public final SharedPreferences sharedPreferences;
    public final float width;

    public CountShutterButtonConfig(
            final Context context,
            final float width,
            final float height
    ) {
        super();
        this.width = width;
        this.height = height;
        // MODE_PRIVATE limits the file to this app. The platform returns the same preferences
        // instance for the same name within a process.
        this.sharedPreferences = context.getSharedPreferences(
                "com.belritra.barcode.count_shutter_button",
                Context.MODE_PRIVATE
        );
    }
}
