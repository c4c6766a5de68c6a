/*
 * Binds the deli cart total-price section: a continue button and two price text views under a
 * ConstraintLayout root. The root also serves as containerLayout. bind resolves the children in
 * order and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CardDeliCartTotalPriceSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton continueButton;

    public final ConstraintLayout containerLayout;

    public final TextView totalPriceText;

    public final TextView totalPriceTitleText;

    public CardDeliCartTotalPriceSectionBinding(ConstraintLayout rootView, AppCompatButton continueButton, ConstraintLayout containerLayout, TextView totalPriceText, TextView totalPriceTitleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.containerLayout = containerLayout;
        this.totalPriceText = totalPriceText;
        this.totalPriceTitleText = totalPriceTitleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardDeliCartTotalPriceSectionBinding bind(View rootView) {
        int id;
        missingId: {
            // The button lookup runs before the root cast, unlike the coupon bindings. A missing
            // continue button is therefore reported even when the root is not a ConstraintLayout.
            id = R.id.btn_cart_continue;
            AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                // The cast happens only once the button is found. Its result becomes both rootView
                // and containerLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // The price value is checked before its title. If both are missing, the message
                // names tv_deli_cart_total_price.
                id = R.id.tv_deli_cart_total_price;
                TextView totalPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (totalPriceText != null) {
                    id = R.id.tv_deli_cart_total_price_title;
                    TextView totalPriceTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (totalPriceTitleText != null) {
                        return new CardDeliCartTotalPriceSectionBinding((ConstraintLayout) rootView,
                                continueButton, constraintLayout, totalPriceText, totalPriceTitleText);
                    }
                }
            }
            // Reached only after a null lookup. The block exit leads to the throw with id set to
            // the failed step.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
