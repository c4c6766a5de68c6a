/*
 * Image button that switches between zoom-out and zoom-in icons. Each icon is a state list that
 * shows a separate pressed image while touched. Both drawables are built once in the constructor
 * and kept in fields.
 */
package com.belritra.datacapture.barcode;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

public final class ZoomButtonView extends ImageView {

    public final StateListDrawable zoomInDrawable;
    public final StateListDrawable zoomOutDrawable;

    /**
     * Creates pressed-state drawables for the zoom-out and zoom-in icons and
     * starts with the zoom-out one.
     */
    public ZoomButtonView(final Context ctx) {
        super(ctx);

        StateListDrawable zoomOutDrawable = new StateListDrawable();
        // A state list uses the first entry that matches. The empty state array matches any state,
        // so the pressed entry must be added before it, or the pressed image would never be shown.
        zoomOutDrawable.addState(new int[]{android.R.attr.state_pressed}, ctx.getDrawable(com.welvozo.squishedpea.R.drawable.ic_zoomed_out_pressed));
        zoomOutDrawable.addState(new int[0], ctx.getDrawable(com.welvozo.squishedpea.R.drawable.ic_zoomed_out));
        this.zoomOutDrawable = zoomOutDrawable;

        StateListDrawable zoomInDrawable = new StateListDrawable();
        // Built the same way as the zoom-out drawable, with the pressed entry first for the same
        // reason.
        zoomInDrawable.addState(new int[]{android.R.attr.state_pressed}, ctx.getDrawable(com.welvozo.squishedpea.R.drawable.ic_zoomed_in_pressed));
        zoomInDrawable.addState(new int[0], ctx.getDrawable(com.welvozo.squishedpea.R.drawable.ic_zoomed_in));
        this.zoomInDrawable = zoomInDrawable;

        setImageDrawable(zoomOutDrawable);
    } // init
}
