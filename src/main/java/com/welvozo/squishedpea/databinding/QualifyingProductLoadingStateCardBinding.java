/*
 * Binds a loading state card from an inflated ConstraintLayout root. It requires a searching-state
 * text view and a ContentLoadingProgressBar, keeps only the text, and uses the root as both root
 * and container.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class QualifyingProductLoadingStateCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView searchingStateText;

    public QualifyingProductLoadingStateCardBinding(ConstraintLayout root, ConstraintLayout container, TextView searchingStateText) {
        this.root = root;
        this.container = container;
        this.searchingStateText = searchingStateText;
    }

    public static QualifyingProductLoadingStateCardBinding bind(View view) {
        // The cast comes before any lookup, so a non-ConstraintLayout root fails before any ID
        // check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.tv_qyalifying_product_searching_state_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qyalifying_product_searching_state_text);
        if (textView != null) {
            i = R.id.weekly_ad_progress_bar;
            // The progress bar must be present but is not kept, because the binding has no field
            // for it.
            if (((ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.weekly_ad_progress_bar)) != null) {
                // If the text is found but the bar is missing, i holds the weekly_ad_progress_bar
                // ID, so the message names that view.
                return new QualifyingProductLoadingStateCardBinding(constraintLayout, constraintLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
