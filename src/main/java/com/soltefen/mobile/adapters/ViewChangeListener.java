package com.soltefen.mobile.adapters;

import android.view.View;

/**
 * Lets callers adapt a view outside the regular tree scan.
 */
public interface ViewChangeListener {

    void adaptView(View view);

}
