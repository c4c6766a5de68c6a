/*
 * Binds a recently viewed product item, a ConstraintLayout root with one required product image.
 * inflate loads item_prism_recently_viewed, attaches it to parent only on request, and delegates
 * to bind. bind looks up product_image and throws with its resource name if it is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ItemPrismRecentlyViewedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView productImage;

    public ItemPrismRecentlyViewedBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.productImage = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates 'item_prism_recently_viewed.xml' without attaching unless asked, then binds it.
     */
    public static ItemPrismRecentlyViewedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_prism_recently_viewed, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPrismRecentlyViewedBinding bind(View rootView) {
        int id = R.id.product_image;
        ImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after the image lookup succeeded, so a binding returned by bind never holds
        // a null productImage.
        return new ItemPrismRecentlyViewedBinding((ConstraintLayout) rootView, productImage);
    }
}
