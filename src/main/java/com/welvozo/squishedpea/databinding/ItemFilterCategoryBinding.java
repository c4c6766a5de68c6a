package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for a filter category row pairing a Material checkbox with its label text.
 */
public final class ItemFilterCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCheckBox categoryCheckBox;
    public final AppCompatTextView categoryText;

    /**
     * Arguments are stored as given, so callers must pass the checkbox and label in this order.
     */
    public ItemFilterCategoryBinding(ConstraintLayout constraintLayout, MaterialCheckBox materialCheckBox, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.categoryCheckBox = materialCheckBox;
        this.categoryText = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
