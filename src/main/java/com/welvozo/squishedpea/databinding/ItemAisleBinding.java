package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for an aisle tile card; the constructor takes the root last, unlike most bindings here.
 */
public final class ItemAisleBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView aisleImage;
    public final TextView aisleText;

    /**
     * Argument order is image, text, then root card, so swapping them compiles only if the types
     * happen to match.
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
}
