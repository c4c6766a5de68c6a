/*
 * Binds an aisle item, a MaterialCardView root with an image and a text view, either by inflating
 * item_aisle or from an existing root. inflate defers to bind, which checks the image first and
 * then the text.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

public final class ItemAisleBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView aisleImage;
    public final TextView aisleText;

    /**
     * The card root is the last parameter, unlike the field order, so call sites must pass image,
     * text, then card.
     */
    public ItemAisleBinding(ImageView imageView, TextView textView, MaterialCardView materialCardView) {
        this.rootView = materialCardView;
        this.aisleImage = imageView;
        this.aisleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemAisleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_aisle, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAisleBinding bind(View rootView) {
        int id = R.id.aisle_image;
        ImageView aisleImage = ViewBindings.findChildViewById(rootView, id);
        if (aisleImage != null) {
            id = R.id.aisle_text;
            TextView aisleText = ViewBindings.findChildViewById(rootView, id);
            if (aisleText != null) {
                return new ItemAisleBinding(aisleImage, aisleText, (MaterialCardView) rootView);
            }
        }
        // id still holds the failing lookup's id. For example, it is R.id.aisle_text when only the
        // image was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
