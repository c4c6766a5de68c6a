/*
 * Inflates and binds the progress_bar_savings layout, keeping its root ConstraintLayout and the
 * ProgressBar found under it. inflate passes the new root to bind, and bind throws if the bar is
 * missing.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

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

    public static ProgressBarSavingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_bar_savings, parent, false);
        // Inflation always passes false, so attaching happens only here, and it needs a non-null
        // parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressBarSavingsBinding bind(View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        // The absent-bar case is handled first, and the message carries the resource name of the
        // progressBar ID.
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs only after the bar is found, so a root of another type fails with a
        // ClassCastException.
        return new ProgressBarSavingsBinding((ConstraintLayout) rootView, progressBar);
    }
}
