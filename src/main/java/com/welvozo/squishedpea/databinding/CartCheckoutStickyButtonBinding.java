package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as a plain View, so it may be any view type.
 */
public final class CartCheckoutStickyButtonBinding implements ViewBinding {
    public final View rootView;

    /**
     * Nested binding for the place-order button, given by the caller.
     */
    public final ButtonPlaceOrderBinding placeOrderBinding;

    public CartCheckoutStickyButtonBinding(View rootView, ButtonPlaceOrderBinding placeOrderBinding) {
        this.rootView = rootView;
        this.placeOrderBinding = placeOrderBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
