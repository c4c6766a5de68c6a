package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a car color item whose root and both color swatches are all MaterialCardView.
 */
public final class ItemFlybuyCarColorBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView colorCardOne;
    public final MaterialCardView colorCardTwo;

    /**
     * All three arguments share one type, so swapping them still compiles and silently binds the
     * wrong card.
     */
    public ItemFlybuyCarColorBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3) {
        this.rootView = materialCardView;
        this.colorCardOne = materialCardView2;
        this.colorCardTwo = materialCardView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
