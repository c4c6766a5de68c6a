package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a progress bar with the list it shows over; both live under one ConstraintLayout root.
 */
public final class FragmentDeliPastOrderItemListBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final RecyclerView recyclerView;

    /**
     * Stores the given views unchanged; callers must pass non-null views, since nothing here
     * checks them.
     */
    public FragmentDeliPastOrderItemListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
