package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one search icon under a ConstraintLayout root; it has no bind method.
 */
public final class CardDeliSearchRecentViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView searchIcon;

    public CardDeliSearchRecentViewBinding(ConstraintLayout rootView, ImageView searchIcon) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
