package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the row's root layout and its one text view.
 */
public final class CartRestrictedItemRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView text;

    /**
     * The text view comes first in the parameters and the root layout second, unlike the other
     * bindings.
     */
    public CartRestrictedItemRowBinding(TextView textView, ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
