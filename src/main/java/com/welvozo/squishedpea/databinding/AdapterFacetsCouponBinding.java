package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Represents 'adapter_facets_coupon.xml' for binding generation
 */
public final class AdapterFacetsCouponBinding implements ViewBinding {
    /**
     * The root view returned by getRoot(); the checkbox and text view are bound as children.
     */
    public final ConstraintLayout rootView;

    public final MaterialCheckBox checkBox;

    public final AppCompatTextView textView;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public AdapterFacetsCouponBinding(ConstraintLayout rootView, MaterialCheckBox checkBox, AppCompatTextView textView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textView = textView;

    }

}
