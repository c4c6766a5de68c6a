/*
 * Attach-state listener that installs the shutter's touch listener on the attached view while it
 * is attached, and removes it on detach. It does this only for the FLOATING button style and
 * ignores a null view.
 */
package com.belritra.datacapture.barcode;

import android.view.View;

public final class ShutterTouchAttachListener implements View.OnAttachStateChangeListener {

    public final FloatingShutterView shutterButton;

    public ShutterTouchAttachListener(final FloatingShutterView shutterButton) {
        this.shutterButton = shutterButton;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // FIXED buttons are left with their default touch handling; only FLOATING ones receive the
        // custom listener.
        if (shutterButton.style == FloatingShutterView.Styles.ButtonStyle.FLOATING
            && v != null) {
            v.setOnTouchListener(shutterButton.touchListener);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (shutterButton.style == FloatingShutterView.Styles.ButtonStyle.FLOATING
            && v != null) {
            // Clears the listener so a detached view no longer routes touches to it. The style
            // check matches the attach path, so a FIXED view's listener is not touched.
            v.setOnTouchListener(null);
        }
    }
}
