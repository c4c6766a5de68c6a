/*
 * Binds adapter_product_view_pager_image_carousel.xml, a ConstraintLayout holding a nested
 * carousel layout and a TouchImageView. inflate builds the view and passes it to bind. bind
 * resolves carousel_layout and then image_view, and returns a binding only if both are found.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.ortiz.touchview.TouchImageView;

/**
 * Represents 'adapter_product_view_pager_image_carousel.xml' for binding generation
 */
public final class AdapterProductViewPagerImageCarouselBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout carouselLayout;

    /**
     * Stored as TouchImageView rather than a plain ImageView, so callers can use that class's own
     * methods without a cast.
     */
    public final TouchImageView imageView;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public AdapterProductViewPagerImageCarouselBinding(ConstraintLayout rootView, ConstraintLayout carouselLayout, TouchImageView imageView) {
        this.rootView = rootView;
        this.carouselLayout = carouselLayout;
        this.imageView = imageView;

    }

    /**
     * Inflates 'adapter_product_view_pager_image_carousel.xml' without attaching unless asked, then binds it.
     */
    public static AdapterProductViewPagerImageCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while the attach flag is false lets layout params resolve against it
        // without adding the view; addView below adds it only on request.
        View root = inflater.inflate(R.layout.adapter_product_view_pager_image_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterProductViewPagerImageCarouselBinding bind(View rootView) {
        // The lookups run in order and stop at the first miss. id then still holds that view's id,
        // which is the name the exception reports.
        int id = R.id.carousel_layout;
        ConstraintLayout carouselLayout = ViewBindings.findChildViewById(rootView, id);
        if (carouselLayout != null) {
            id = R.id.image_view;
            TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                // The root is cast to ConstraintLayout; a root of another type raises
                // ClassCastException.
                return new AdapterProductViewPagerImageCarouselBinding((ConstraintLayout) rootView, carouselLayout, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
