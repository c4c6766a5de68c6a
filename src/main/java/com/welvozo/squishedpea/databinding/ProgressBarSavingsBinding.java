package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a savings progress bar inside a ConstraintLayout root.
 */
public final class ProgressBarSavingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public ProgressBarSavingsBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
        this.root = constraintLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
