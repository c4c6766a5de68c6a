/*
 * Holds a ContentLoadingProgressBar as both root and progressBar. There is no bind or inflate
 * here, so callers must pass the views to the constructor.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarContentLoadingBinding implements ViewBinding {
    public final ContentLoadingProgressBar root;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarContentLoadingBinding(ContentLoadingProgressBar root, ContentLoadingProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
