/*
 * Holds a ConstraintLayout root, a progress bar and a show-more text view. There is no bind or
 * inflate method, so instances come only from the constructor with views the caller already holds.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BtnShowMoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final TextView showMoreText;

    public BtnShowMoreBinding(ConstraintLayout rootView, ProgressBar progressBar, TextView showMoreText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.showMoreText = showMoreText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
