package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the order history header, exposing only its root layout with no child fields.
 */
public final class ItemOrderHistoryHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemOrderHistoryHeaderBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
