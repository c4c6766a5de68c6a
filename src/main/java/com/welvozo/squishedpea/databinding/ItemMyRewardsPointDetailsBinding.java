/*
 * Holds a ConstraintLayout root, a divider and a points text view for a rewards point detail row.
 * With no inflate or bind here, instances come only from the public constructor, and getRoot
 * returns the stored root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMyRewardsPointDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    public final AppCompatTextView pointsText;

    public ItemMyRewardsPointDetailsBinding(ConstraintLayout constraintLayout, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.pointsText = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
