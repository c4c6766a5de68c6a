/*
 * Binds a promo payment row: the root layout and two text views, one from tv_checkout_method_promo
 * and one from tv_checkout_method_promo_applied. bind also requires the promo icon but does not
 * keep it. The root is stored under both rootView and container.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CheckoutPaymentMethodPromoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final TextView methodPromo;

    public final TextView methodPromoApplied;

    /**
     * bind passes its root for both layout parameters, so after construction rootView ==
     * container.
     */
    public CheckoutPaymentMethodPromoBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.methodPromo = textView;
        this.methodPromoApplied = textView2;
    }

    public static CheckoutPaymentMethodPromoBinding bind(View view) {
        int i = R.id.iv_checkout_promo_icon;
        // Presence check only. A missing iv_checkout_promo_icon throws before the root is cast or
        // any text view is searched.
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.tv_checkout_method_promo;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_checkout_method_promo_applied;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new CheckoutPaymentMethodPromoBinding(constraintLayout, constraintLayout, textView, textView2);
                }
            }
        }
        // i still holds the failing id, so the message identifies which of the three lookups found
        // nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
