/*
 * Binds a footer layout that holds one text view. bind finds the child with id textView and wraps
 * it together with the root, which must be a ConstraintLayout.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding with one text view and its root.
 */
public final class CouponProductItemFooterBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView textView;

    public CouponProductItemFooterBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    public static CouponProductItemFooterBinding bind(View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
        }
        // The root is cast only after the child check, so a missing child is reported before any
        // ClassCastException from a root of another type.
        return new CouponProductItemFooterBinding((ConstraintLayout) rootView, textView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
