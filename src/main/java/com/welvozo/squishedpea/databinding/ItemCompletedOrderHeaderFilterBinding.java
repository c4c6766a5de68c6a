package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Header item that nests the completed order filter binding instead of holding its views directly.
 */
public final class ItemCompletedOrderHeaderFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LayoutCompletedOrderFilterBinding filterLayout;

    public ItemCompletedOrderHeaderFilterBinding(ConstraintLayout constraintLayout, LayoutCompletedOrderFilterBinding layoutCompletedOrderFilterBinding) {
        this.rootView = constraintLayout;
        // The nested binding keeps its own root, so filter views are reached through this field.
        this.filterLayout = layoutCompletedOrderFilterBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
