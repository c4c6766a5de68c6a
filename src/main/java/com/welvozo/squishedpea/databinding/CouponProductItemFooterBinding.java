package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with one text view and its root; this class has no bind() of its own.
 */
public final class CouponProductItemFooterBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView textView;

    public CouponProductItemFooterBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
