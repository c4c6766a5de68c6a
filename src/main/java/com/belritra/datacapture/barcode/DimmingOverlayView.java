/*
 * View with a fixed opaque background color that starts fully transparent and GONE. Its elevation
 * is set to 8.
 */
package com.belritra.datacapture.barcode;

import android.content.Context;
import android.view.View;

public final class DimmingOverlayView extends View {
    public DimmingOverlayView(final Context context) {
        super(context);

        this.setBackgroundColor(0xff444444);
        this.setElevation((float) 8);
        this.setAlpha(0.0f);
        this.setVisibility(View.GONE);
    } // init
}
