package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Represents 'btn_add_to_cart.xml' for binding generation
 */
public final class BtnAddToCartBinding implements ViewBinding {
    /**
     * The root button; secondaryButton is passed in separately and may be the same view.
     */
    public final AppCompatButton rootView;

    public final AppCompatButton secondaryButton;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public BtnAddToCartBinding(AppCompatButton rootView, AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;

    }

    /**
     * The layout is this one view, so the view itself is the root and the button.
     */
    public static BtnAddToCartBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new BtnAddToCartBinding((AppCompatButton) view, (AppCompatButton) view);
    }

}
