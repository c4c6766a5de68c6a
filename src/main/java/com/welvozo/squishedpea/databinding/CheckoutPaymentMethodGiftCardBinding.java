/*
 * Binds a gift card payment row: the root layout plus two text views for the gift name and the
 * method label. bind also requires an icon view but keeps no field for it. It stores the root both
 * as rootView and as container.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CheckoutPaymentMethodGiftCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final TextView giftName;

    public final TextView methodGiftCard;

    /**
     * Both layout parameters receive the same view from bind.
     */
    public CheckoutPaymentMethodGiftCardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.giftName = textView;
        this.methodGiftCard = textView2;
    }

    public static CheckoutPaymentMethodGiftCardBinding bind(View view) {
        int i = R.id.iv_checkout_gift_card_icon;
        // The icon must exist for bind to succeed, but its result is only checked for null and
        // then dropped.
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.tv_checkout_gift_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_checkout_method_gift_card;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new CheckoutPaymentMethodGiftCardBinding(constraintLayout, constraintLayout, textView, textView2);
                }
            }
        }
        // Names the id last assigned to i, for example tv_checkout_gift_name when that view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
