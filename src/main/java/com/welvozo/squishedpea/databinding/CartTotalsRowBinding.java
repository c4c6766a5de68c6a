/*
 * Builds the binding for one cart_totals_row item: a fee line and a total line, each with an info
 * icon, a type label and an amount. inflate does the inflation and the id lookups in one step. It
 * returns a binding whose seven public fields are all non-null, or throws if any required view is
 * absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CartTotalsRowBinding implements ViewBinding {
    /**
     * feeRowInfoIcon and totalRowInfoIcon come from iv_cart_fee_row_info and
     * iv_cart_total_row_info.
     */
    public final ImageView feeRowInfoIcon;
    public final ImageView totalRowInfoIcon;
    public final ConstraintLayout rootView;

    /**
     * The four text views map, in field order, to tv_cart_fee_row_amount, tv_cart_fee_row_type,
     * tv_cart_total_row_amount and tv_cart_total_row_type.
     */
    public final TextView feeRowAmount;

    public final TextView feeRowType;

    public final TextView totalRowAmount;

    public final TextView totalRowType;

    public CartTotalsRowBinding(
        ConstraintLayout constraintLayout,
        ImageView imageView,
        ImageView imageView2,
        TextView textView,
        TextView textView2,
        TextView textView3,
        TextView textView4
    ) {
        this.rootView = constraintLayout;
        this.feeRowInfoIcon = imageView;
        this.totalRowInfoIcon = imageView2;
        this.feeRowAmount = textView;
        this.feeRowType = textView2;
        this.totalRowAmount = textView3;
        this.totalRowType = textView4;
    }

    /**
     * Inflates against parent with attach set to false, which RecyclerView item views need because
     * the list adds them itself. Lookups run in order with i tracking the current id, so a failure
     * names the first missing view.
     */
    public static CartTotalsRowBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(R.layout.cart_totals_row, parent, false);
        int i = R.id.iv_cart_fee_row_info;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_cart_total_row_info;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.layout_total_info;
                // layout_total_info has to exist, but only its presence is checked; nothing holds
                // on to it afterward.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, i) != null) {
                    i = R.id.tv_cart_fee_row_amount;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_cart_fee_row_type;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_cart_total_row_amount;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tv_cart_total_row_type;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The inflated root is cast only here, so a layout whose root
                                    // is not a ConstraintLayout fails with ClassCastException.
                                    return new CartTotalsRowBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
