package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a RecyclerView under the root; this class has no bind() of its own.
 */
public final class FilterDialogFragmentLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FilterDialogFragmentLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
