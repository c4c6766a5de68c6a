/*
 * Click listener that runs a stored callback with no arguments when a view is clicked.
 */
package com.welvozo.squishedpea.cart.view.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final int variant;
    public final Function0 callback;

    public ActionClickListener(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Function0 currentCallback = this.callback;
        // Both branches act alike for any variant, zero or not: the callback runs once if
        // non-null, else the click does nothing, and the clicked view is never read.
        switch (variant) {
            case 0:
                if (currentCallback != null) {
                    currentCallback.invoke();
                    return;
                }
                return;
            default:
                if (currentCallback != null) {
                    currentCallback.invoke();
                    return;
                }
                return;
        }
    }
}
