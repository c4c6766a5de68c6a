package com.soltefen.mobile.adapters;

import android.view.View;

/**
 * Contract for checking and adapting a single view by the caller.
 */
public interface ViewFilter {
    boolean isAdapted(View view);

    boolean adapt(View view);
}
