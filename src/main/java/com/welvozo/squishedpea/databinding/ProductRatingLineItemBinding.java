/*
 * Binds one rating line under an inflated ConstraintLayout root: a ProgressBar, a label text view
 * and a percent text view. The three lookups run in order, and the first one that finds nothing
 * ends in a NullPointerException naming its ID.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class ProductRatingLineItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar ratingBar;
    public final TextView label;
    public final TextView percent;

    public ProductRatingLineItemBinding(ConstraintLayout root, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.root = root;
        this.ratingBar = progressBar;
        this.label = textView;
        this.percent = textView2;
    }

    /**
     * i follows each lookup. For example, with the progress bar found but tv_rating_label missing,
     * the message names tv_rating_label and the percent lookup never runs.
     */
    public static ProductRatingLineItemBinding bind(View view) {
        int i = R.id.pb_product_rating;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb_product_rating);
        if (progressBar != null) {
            i = R.id.tv_rating_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rating_label);
            if (textView != null) {
                i = R.id.tv_rating_percent;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rating_percent);
                if (textView2 != null) {
                    // The root is cast only after all three views are found, so a root of another
                    // type fails with a ClassCastException.
                    return new ProductRatingLineItemBinding((ConstraintLayout) view, progressBar, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
