/*
 * Binds a sticky checkout area whose root is kept as a plain View. bind finds the included
 * place-order view by ID and hands it to ButtonPlaceOrderBinding.bind. The nested result is stored
 * alongside the root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CartCheckoutStickyButtonBinding implements ViewBinding {
    public final View rootView;

    public final ButtonPlaceOrderBinding placeOrderBinding;

    public CartCheckoutStickyButtonBinding(View rootView, ButtonPlaceOrderBinding placeOrderBinding) {
        this.rootView = rootView;
        this.placeOrderBinding = placeOrderBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CartCheckoutStickyButtonBinding bind(View rootView) {
        int id = R.id.place_order_binding;
        // The child is fetched as a plain View because it is only the root of the included layout,
        // which the nested bind then resolves.
        View placeOrderBinding = ViewBindings.findChildViewById(rootView, id);
        if (placeOrderBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Any exception from the nested bind passes through unchanged. No cast is applied to
        // rootView, so any View type is accepted.
        return new CartCheckoutStickyButtonBinding(rootView, ButtonPlaceOrderBinding.bind(placeOrderBinding));
    }
}
