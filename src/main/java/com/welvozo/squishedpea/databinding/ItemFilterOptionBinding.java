package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a filter option row; the constructor takes the root last, unlike most bindings here.
 */
public final class ItemFilterOptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView optionIcon;
    public final TextView optionText;

    /**
     * Order is icon, text, root; the differing types keep a swapped call from compiling.
     */
    public ItemFilterOptionBinding(ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.optionIcon = imageView;
        this.optionText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
