/*
 * Holds an image view, a text view and the root ConstraintLayout of a coupon collection item.
 * There is no bind or inflate method, so callers pass views they already found; the constructor
 * takes the root last.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CouponCollectionItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public CouponCollectionItemBinding(ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
