/*
 * View whose only setup is a fixed translucent background drawable set in the constructor.
 */
package com.belritra.datacapture.barcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class OverlayBackgroundView extends View {
    public OverlayBackgroundView(final Context context) {
        super(context);
        this.setBackground(new ColorDrawable(Color.parseColor("#4D000000"))); // 30%
    } // init

}
