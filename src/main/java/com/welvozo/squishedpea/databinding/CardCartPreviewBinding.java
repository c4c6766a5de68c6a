/*
 * Inflates the cart preview card and binds its item grid, inner preview layout and more-text view
 * under a CardView root. inflate is the single entry point: it inflates without attaching, adds
 * the root to parent itself, then checks the three children in order.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CardCartPreviewBinding implements ViewBinding {
    public final CardView rootView;

    public final GridView itemsGrid;

    public final ConstraintLayout previewLayout;

    public final TextView moreText;

    public CardCartPreviewBinding(CardView rootView, GridView itemsGrid, ConstraintLayout previewLayout, TextView moreText) {
        this.rootView = rootView;
        this.itemsGrid = itemsGrid;
        this.previewLayout = previewLayout;
        this.moreText = moreText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardCartPreviewBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent) {
        // Passing false keeps the return value as the inflated layout root rather than parent. The
        // final CardView cast needs that root, while parent still supplies the layout params.
        View root = inflater.inflate(R.layout.card_cart_preview, parent, false);
        // addView runs on every call, so parent must not be null here. There is no attachToParent
        // flag as in the other inflate methods.
        parent.addView(root);

        // Lookups run grid, then preview layout, then more text. id tracks the current step, so
        // the throw names the first view that was absent.
        int id = R.id.gv_cart_preview_items;
        GridView itemsGrid = (GridView) ViewBindings.findChildViewById(root, id);
        if (itemsGrid != null) {
            id = R.id.layout_cart_preview;
            ConstraintLayout previewLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (previewLayout != null) {
                id = R.id.tv_cart_preview_more;
                TextView moreText = (TextView) ViewBindings.findChildViewById(root, id);
                if (moreText != null) {
                    // The root is cast to CardView only after all three children are found, so a
                    // wrong root type surfaces after the lookups.
                    return new CardCartPreviewBinding((CardView) root, itemsGrid, previewLayout,
                            moreText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
