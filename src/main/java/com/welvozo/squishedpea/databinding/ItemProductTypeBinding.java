package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * Holds the root layout of one product-type item and the chip inside it; both are assigned once
 * and never null.
 */
public final class ItemProductTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Chip chip;

    public ItemProductTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
