/*
 * View that is GONE, so it takes no layout space, and has a transparent background. PLACEHOLDER_ID
 * is a constant 0.
 */
package com.belritra.datacapture.barcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

@SuppressLint("ViewConstructor")
public final class HiddenPlaceholderView extends View {

    /** Hidden view with a transparent background. */
    public HiddenPlaceholderView(Context context) {
        super(context);

        this.setVisibility(View.GONE);
        this.setBackground(new ColorDrawable(Color.TRANSPARENT));
    } // init

    public static final int PLACEHOLDER_ID;

    static {
        PLACEHOLDER_ID = 0;
    }
}
