package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a recently viewed product item holding only its root and product image.
 */
public final class ItemPrismRecentlyViewedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView productImage;

    public ItemPrismRecentlyViewedBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.productImage = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
