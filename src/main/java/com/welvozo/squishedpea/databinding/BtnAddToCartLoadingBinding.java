package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * Represents 'btn_add_to_cart_loading.xml' for binding generation
 */
public final class BtnAddToCartLoadingBinding implements ViewBinding {
    /**
     * The root progress bar; secondaryProgress is a separately passed reference.
     */
    public final ProgressBar rootView;

    public final ProgressBar secondaryProgress;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public BtnAddToCartLoadingBinding(ProgressBar rootView, ProgressBar secondaryProgress) {
        this.rootView = rootView;
        this.secondaryProgress = secondaryProgress;

    }

    /**
     * The layout is this one view, so the view itself is the root and the progress bar.
     */
    public static BtnAddToCartLoadingBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new BtnAddToCartLoadingBinding((ProgressBar) view, (ProgressBar) view);
    }

}
