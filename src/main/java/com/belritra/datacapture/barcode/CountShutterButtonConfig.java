package com.belritra.datacapture.barcode;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Width and height are stored as given; preferences come from a fixed file name.
 */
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
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        this.sharedPreferences = context.getSharedPreferences(
                "com.belritra.barcode.count_shutter_button",
                0
        );
    }
}
