/*
 * Binds a product image carousel: a ViewPager2 and a TabLayout under a ConstraintLayout root. bind
 * looks up the pager, then the tabs, and returns the binding only when both are found.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvozo.squishedpea.R;

public final class CardProductImageCarouselBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ViewPager2 imagePager;

    public final TabLayout imageTabs;

    public CardProductImageCarouselBinding(ConstraintLayout rootView, ViewPager2 imagePager, TabLayout imageTabs) {
        this.rootView = rootView;
        this.imagePager = imagePager;
        this.imageTabs = imageTabs;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Binds 'card_product_image_carousel.xml'; the first missing view is reported by its ID.
     */
    public static CardProductImageCarouselBinding bind(View rootView) {
        int id = R.id.image_pager;
        // If image_pager is missing, the tabs are never searched and the error names image_pager.
        ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
        if (imagePager != null) {
            // id now points at image_tabs, so a missing tab strip is what the message reports.
            id = R.id.image_tabs;
            TabLayout imageTabs = ViewBindings.findChildViewById(rootView, id);
            if (imageTabs != null) {
                // The root is cast to ConstraintLayout here, after both lookups. A different root
                // type fails only at this step.
                return new CardProductImageCarouselBinding((ConstraintLayout) rootView, imagePager, imageTabs);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
