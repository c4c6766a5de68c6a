/*
 * Binds a layout whose root is itself a ProgressBar, so no child lookups are needed and nothing
 * can be missing.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
    public final ProgressBar root;
    public final ProgressBar progressBar;

    public ProgressBarBinding(ProgressBar progressBar, ProgressBar progressBar2) {
        this.root = progressBar;
        this.progressBar = progressBar2;
    }

    public static ProgressBarBinding bind(View view) {
        // The cast throws a ClassCastException for any other view type, and the same bar fills
        // both the root and progressBar fields.
        ProgressBar progressBar = (ProgressBar) view;
        return new ProgressBarBinding(progressBar, progressBar);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
