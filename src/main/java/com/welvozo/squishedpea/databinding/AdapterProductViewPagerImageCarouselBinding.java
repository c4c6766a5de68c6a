package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;

/**
 * Represents 'adapter_product_view_pager_image_carousel.xml' for binding generation
 */
public final class AdapterProductViewPagerImageCarouselBinding implements ViewBinding {
    /**
     * The outer root; carouselLayout is held separately even though both are ConstraintLayouts.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout carouselLayout;

    public final TouchImageView imageView;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public AdapterProductViewPagerImageCarouselBinding(ConstraintLayout rootView, ConstraintLayout carouselLayout, TouchImageView imageView) {
        this.rootView = rootView;
        this.carouselLayout = carouselLayout;
        this.imageView = imageView;

    }

}
