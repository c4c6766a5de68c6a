/*
 * Binds a product image card: a MaterialCardView and the ImageView inside it, under a
 * ConstraintLayout root. bind resolves the card before the image and builds the binding only when
 * both are present.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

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

    /**
     * Binds 'card_product_image.xml'; the first missing view is reported by its ID.
     */
    public static CardProductImageBinding bind(View rootView) {
        int id = R.id.image_card;
        // The generic lookup infers MaterialCardView from the assignment. A view of another type
        // under this ID throws ClassCastException instead of returning null.
        MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
        if (imageCard != null) {
            // Reassigning id before the second lookup keeps the error message matched to the step
            // that failed.
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage != null) {
                // The root cast comes last, after both children are confirmed.
                return new CardProductImageBinding((ConstraintLayout) rootView, imageCard, productImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
