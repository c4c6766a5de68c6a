package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the coupon filter section: root layout, a nested binding used as the header, and the
 * filter list.
 */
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
}
