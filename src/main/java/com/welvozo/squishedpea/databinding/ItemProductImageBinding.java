/*
 * Binds a product image item: a ConstraintLayout root, an inner ConstraintLayout container and an
 * AppCompatImageView. inflate loads item_product_image, adds it to parent only on request, and
 * calls bind. bind requires image_container and then product_image before it builds the binding.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ItemProductImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout imageContainer;
    public final AppCompatImageView productImage;

    /**
     * Both layout arguments are ConstraintLayouts, so the first must be the root and the second
     * the inner container. Swapping them still compiles but makes getRoot return the inner
     * container.
     */
    public ItemProductImageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.imageContainer = constraintLayout2;
        this.productImage = appCompatImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates 'item_product_image.xml' without attaching unless asked, then binds it.
     */
    public static ItemProductImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductImageBinding bind(View rootView) {
        // id follows the lookup in progress. If image_container is absent, product_image is never
        // searched and the message names image_container.
        int id = R.id.image_container;
        ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
        if (imageContainer != null) {
            id = R.id.product_image;
            AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage != null) {
                // The root cast happens only after both children are found, so a wrong root type
                // surfaces as ClassCastException rather than the missing-view message.
                return new ItemProductImageBinding((ConstraintLayout) rootView, imageContainer, productImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
