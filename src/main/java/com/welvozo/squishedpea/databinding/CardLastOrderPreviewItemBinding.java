/*
 * Binds a last-order preview item: an image and a text view under a ConstraintLayout root. bind
 * finds both by ID in a fixed order. The constructor takes the two children first and the root
 * last.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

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

    public static CardLastOrderPreviewItemBinding bind(View rootView) {
        // item_image is checked first. If it is absent, item_text is never looked up and the
        // message names item_image.
        int id = R.id.item_image;
        ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
        if (itemImage != null) {
            id = R.id.item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText != null) {
                // The root is cast only after both children are found, so a wrong root type
                // surfaces as ClassCastException at this point.
                return new CardLastOrderPreviewItemBinding(itemImage, itemText, (ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
