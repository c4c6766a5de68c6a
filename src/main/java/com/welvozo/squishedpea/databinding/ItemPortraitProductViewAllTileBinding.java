/*
 * Binds a product view-all tile, a MaterialCardView root holding one required text view, from an
 * already inflated root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

public final class ItemPortraitProductViewAllTileBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView viewAllText;

    /**
     * Public, so callers can also build it directly without the lookup done in bind.
     */
    public ItemPortraitProductViewAllTileBinding(MaterialCardView materialCardView, TextView textView) {
        this.rootView = materialCardView;
        this.viewAllText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPortraitProductViewAllTileBinding bind(View rootView) {
        // With a single child, the stored id is always the one reported. The root is cast to
        // MaterialCardView only after the text view is found.
        int id = R.id.view_all_text;
        TextView viewAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (viewAllText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemPortraitProductViewAllTileBinding((MaterialCardView) rootView, viewAllText);
    }
}
