/*
 * Holds a ConstraintLayout root with a progress bar and a banner image. It has no inflate or bind,
 * so instances are built only through the public constructor, from views the caller has already
 * found.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeroBannerProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final ImageView bannerImage;

    public HeroBannerProgressBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, ImageView imageView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.bannerImage = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
