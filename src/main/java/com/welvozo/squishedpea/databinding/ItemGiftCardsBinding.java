package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a gift card row with two text views under one root.
 */
public final class ItemGiftCardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Both texts share one type, so passing them in the wrong order still compiles and swaps the
     * fields.
     */
    public ItemGiftCardsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
