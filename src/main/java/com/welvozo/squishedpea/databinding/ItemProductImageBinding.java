package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a product image item with separate root and container layouts around the image.
 */
public final class ItemProductImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout imageContainer;
    public final AppCompatImageView productImage;

    /**
     * The root and container share a type, so swapping them still compiles and silently binds the
     * wrong one.
     */
    public ItemProductImageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.imageContainer = constraintLayout2;
        this.productImage = appCompatImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
