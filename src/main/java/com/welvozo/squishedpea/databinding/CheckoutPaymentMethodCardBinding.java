/*
 * Binds a card payment row: an expired icon, a card icon view and three text views under a
 * ConstraintLayout root. bind finds each required child and, on success, passes the root twice, so
 * rootView and container refer to the same view.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CheckoutPaymentMethodCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView expiredIcon;

    public final TextView cardIcon;

    public final ConstraintLayout container;

    public final TextView expiredText;

    public final TextView methodCard;

    public final TextView primaryPayment;

    /**
     * The root arrives as the sixth argument and the container as the seventh, not first. bind
     * passes the same ConstraintLayout for both.
     */
    public CheckoutPaymentMethodCardBinding(ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.expiredIcon = imageView;
        this.cardIcon = textView;
        this.container = constraintLayout2;
        this.expiredText = textView2;
        this.methodCard = textView3;
        this.primaryPayment = textView4;
    }

    public static CheckoutPaymentMethodCardBinding bind(View view) {
        int i = R.id.iv_checkout_card_expired_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_checkout_card_icon;
            // The id iv_checkout_card_icon is looked up as a TextView, and cardIcon is typed to
            // match.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast before the remaining lookups, so a root that is not a
                // ConstraintLayout fails here with ClassCastException even if later views are also
                // missing.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.tv_checkout_card_expired;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_checkout_method_card;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.tv_primary_payment;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            return new CheckoutPaymentMethodCardBinding(imageView, textView, textView2, textView3, textView4, constraintLayout, constraintLayout);
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null, so the message names the first missing
        // view, for example tv_checkout_card_expired when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
