package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a new-card payment list row; the root is always the layout the text sits in.
 */
public final class PaymentListItemNewCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    public PaymentListItemNewCardBinding(TextView text, ConstraintLayout root) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
