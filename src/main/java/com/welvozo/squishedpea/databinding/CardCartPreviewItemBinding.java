/*
 * Binds a preview item: an image and a text view under a ConstraintLayout root, both found by ID
 * in bind. The constructor takes the root last, after the two children.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CardCartPreviewItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView itemImage;

    public final TextView itemText;

    public CardCartPreviewItemBinding(ImageView itemImage, TextView itemText, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardCartPreviewItemBinding bind(View rootView) {
        int id = R.id.item_image;
        // findChildViewById is generic, so the target type comes from the assignment and no cast
        // is written. A view of another type would fail with ClassCastException here.
        ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
        if (itemImage != null) {
            id = R.id.item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText != null) {
                return new CardCartPreviewItemBinding(itemImage, itemText, (ConstraintLayout) rootView);
            }
        }
        // id holds item_image or item_text, whichever lookup failed first, so the message names
        // exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
