package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * As with the cart preview item, the root is the last constructor argument.
 */
public final class CardLastOrderPreviewItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView itemImage;

    public final TextView itemText;

    public CardLastOrderPreviewItemBinding(ImageView itemImage, TextView itemText, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
