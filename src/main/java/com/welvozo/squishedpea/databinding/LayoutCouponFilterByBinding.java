/*
 * Binds a view tree with a ConstraintLayout root, a filter_header view and a filter_list
 * RecyclerView. bind wraps the header view in a ProgressBarContentLoadingBinding and then looks up
 * the list, returning a binding only when both exist. There is no inflate, so callers supply a
 * tree already built.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutCouponFilterByBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBarContentLoadingBinding filterHeader;

    @NonNull
    public final RecyclerView filterList;

    public LayoutCouponFilterByBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBarContentLoadingBinding filterHeader,
            @NonNull RecyclerView filterList) {
        this.rootView = rootView;
        this.filterHeader = filterHeader;
        this.filterList = filterList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCouponFilterByBinding bind(@NonNull View rootView) {
        int id = R.id.filter_header;
        View filterHeader = ViewBindings.findChildViewById(rootView, id);
        if (filterHeader != null) {
            // The header view is cast to ContentLoadingProgressBar and passed as both constructor
            // arguments. A header of another type throws ClassCastException here, before
            // filter_list is searched.
            ProgressBarContentLoadingBinding binding_filterHeader = new ProgressBarContentLoadingBinding(
                    (ContentLoadingProgressBar) filterHeader, (ContentLoadingProgressBar) filterHeader);
            id = R.id.filter_list;
            RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
            if (filterList != null) {
                return new LayoutCouponFilterByBinding((ConstraintLayout) rootView, binding_filterHeader, filterList);
            }
        }
        // id is still filter_header when the header is missing, and filter_list when only the list
        // is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
