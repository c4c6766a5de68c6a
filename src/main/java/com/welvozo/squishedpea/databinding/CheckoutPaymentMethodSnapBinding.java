/*
 * Binds a payment row with an icon, four text views (method label, amount, name and amount change)
 * and a ConstraintLayout root. bind looks each view up in order and then passes the root as both
 * rootView and container.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CheckoutPaymentMethodSnapBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView snapIcon;

    public final ConstraintLayout container;

    public final TextView methodSnap;

    public final TextView snapAmount;

    public final TextView snapName;

    public final TextView snapAmountChange;

    /**
     * Arguments run icon, methodSnap, snapAmount, snapName, snapAmountChange, then root, then
     * container. bind supplies the same layout for the last two.
     */
    public CheckoutPaymentMethodSnapBinding(ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.snapIcon = imageView;
        this.container = constraintLayout2;
        this.methodSnap = textView;
        this.snapAmount = textView2;
        this.snapName = textView3;
        this.snapAmountChange = textView4;
    }

    public static CheckoutPaymentMethodSnapBinding bind(View view) {
        int i = R.id.iv_checkout_promo_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The cast comes right after the icon check, so a root that is not a ConstraintLayout
            // throws ClassCastException before any text view is searched.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.tv_checkout_method_snap;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // snapAmount comes from tv_checkout_snap_amount and snapAmountChange from
                // tv_snap_amount_change; they are separate views.
                i = R.id.tv_checkout_snap_amount;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_checkout_snap_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.tv_snap_amount_change;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            return new CheckoutPaymentMethodSnapBinding(imageView, textView, textView2, textView3, textView4, constraintLayout, constraintLayout);
                        }
                    }
                }
            }
        }
        // Reports the first missing id via i. For example, when tv_checkout_snap_name is absent,
        // tv_snap_amount_change is never searched and the message names the name view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
