package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single header text view; it has no bind method.
 */
public final class CartListItemsHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView headerText;

    public CartListItemsHeaderBinding(ConstraintLayout rootView, TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
