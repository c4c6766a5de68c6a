package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_weekly_ads_filter.xml' for binding generation
 */
public final class FragmentWeeklyAdsFilterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ToolbarDialogBinding includeToolbar;
    public final LayoutWeeklyAdSortByBinding includeSortBy;
    public final RecyclerView rvCategories;
    public final MaterialButton btnClear;
    public final MaterialButton btnApply;

    private FragmentWeeklyAdsFilterBinding(LinearLayout rootView, ToolbarDialogBinding includeToolbar, LayoutWeeklyAdSortByBinding includeSortBy, RecyclerView rvCategories, MaterialButton btnClear, MaterialButton btnApply) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.includeSortBy = includeSortBy;
        this.rvCategories = rvCategories;
        this.btnClear = btnClear;
        this.btnApply = btnApply;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWeeklyAdsFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWeeklyAdsFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weekly_ads_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWeeklyAdsFilterBinding bind(View rootView) {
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
            LayoutWeeklyAdSortByBinding binding_includeSortBy = LayoutWeeklyAdSortByBinding.bind(includeSortBy);
            id = R.id.rv_categories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }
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
            return new FragmentWeeklyAdsFilterBinding((LinearLayout) rootView, binding_includeToolbar, binding_includeSortBy, rvCategories, btnClear, btnApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
