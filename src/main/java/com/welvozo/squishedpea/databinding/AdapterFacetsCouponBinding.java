/*
 * Binds adapter_facets_coupon.xml, a ConstraintLayout row holding a check box and a text view.
 * inflate creates the row and hands it to bind. bind looks up each child by id in turn and returns
 * a binding only when both exist; otherwise it throws, naming the first id it could not find.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvozo.squishedpea.R;

/**
 * Represents 'adapter_facets_coupon.xml' for binding generation
 */
public final class AdapterFacetsCouponBinding implements ViewBinding {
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

    public static AdapterFacetsCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params resolve against it, but attaching is left to the
        // flag below; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.adapter_facets_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterFacetsCouponBinding bind(View rootView) {
        int id = R.id.check_box;
        MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            // id is overwritten before each lookup. So if check_box is found but textView is not,
            // id still holds R.id.textView and the exception names that view.
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // Reached only when both children were found; the root is cast to ConstraintLayout
                // for the rootView field.
                return new AdapterFacetsCouponBinding((ConstraintLayout) rootView, checkBox, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
