package com.welvozo.squishedpea.utils;

import android.view.View;

/*** Wraps an existing click listener and passes every click on to it*/
public final class ClickListenerWrapper implements View.OnClickListener {
    private static final int SLIDER_VISIBILITY_CONTROLLED = 0;
    public final int mode;
    /*Wraps around existing click listener, All clicks will be passed to this listener*/
    public final View.OnClickListener listener;

    public ClickListenerWrapper(final View.OnClickListener listener, final int mode) {
        this.mode = mode;
        // The listener is not checked for null; a null listener throws on the first click.
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            // Both branches forward the click unchanged, so mode has no effect on behavior here.
            case SLIDER_VISIBILITY_CONTROLLED -> listener.onClick(v);
            default -> listener.onClick(v);
        }
    }
}
