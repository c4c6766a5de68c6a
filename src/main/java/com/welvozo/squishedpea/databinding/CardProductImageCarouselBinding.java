package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Pairs a ViewPager2 of images with a TabLayout; the binding stores both but does not link them.
 */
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
}
