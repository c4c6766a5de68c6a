package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * A product image inside a MaterialCardView, under a ConstraintLayout root; it has no bind method.
 */
public final class CardProductImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialCardView imageCard;

    public final ImageView productImage;

    public CardProductImageBinding(ConstraintLayout rootView, MaterialCardView imageCard, ImageView productImage) {
        this.rootView = rootView;
        this.imageCard = imageCard;
        this.productImage = productImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
