package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_coupon_short_filter.xml' for binding generation
 */
public final class FragmentCouponShortFilterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ToolbarDialogBinding includeToolbar;
    public final LayoutCouponSortByBinding includeSortBy;
    public final LayoutCouponFilterByBinding includeFilter;
    public final MaterialButton btnClear;
    public final MaterialButton btnApply;

    private FragmentCouponShortFilterBinding(LinearLayout rootView, ToolbarDialogBinding includeToolbar, LayoutCouponSortByBinding includeSortBy, LayoutCouponFilterByBinding includeFilter, MaterialButton btnClear, MaterialButton btnApply) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.includeSortBy = includeSortBy;
        this.includeFilter = includeFilter;
        this.btnClear = btnClear;
        this.btnApply = btnApply;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCouponShortFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCouponShortFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coupon_short_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCouponShortFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbar);
            id = R.id.include_sort_by;
            View includeSortBy = ViewBindings.findChildViewById(rootView, id);
            if (includeSortBy == null) {
                break missingId;
            }
            LayoutCouponSortByBinding binding_includeSortBy = LayoutCouponSortByBinding.bind(includeSortBy);
            id = R.id.include_filter;
            View includeFilter = ViewBindings.findChildViewById(rootView, id);
            if (includeFilter == null) {
                break missingId;
            }
            LayoutCouponFilterByBinding binding_includeFilter = LayoutCouponFilterByBinding.bind(includeFilter);
            id = R.id.btn_clear;
            MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }
            id = R.id.btn_apply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            return new FragmentCouponShortFilterBinding((LinearLayout) rootView, binding_includeToolbar, binding_includeSortBy, binding_includeFilter, btnClear, btnApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
