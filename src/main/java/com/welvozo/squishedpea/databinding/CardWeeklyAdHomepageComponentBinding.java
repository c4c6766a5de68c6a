package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a MaterialCardView root with nested bindings for a multiple-ad layout and a single-ad
 * layout. There is no bind method. The constructor stores its multipleAd argument as
 * multipleAdBinding.
 */
public final class CardWeeklyAdHomepageComponentBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final CardWeeklyMultipleAdHomepageComponentBinding multipleAdBinding;

    public final CardWeeklySingleAdHomepageComponentBinding singleAdBinding;

    public CardWeeklyAdHomepageComponentBinding(MaterialCardView rootView, CardWeeklyMultipleAdHomepageComponentBinding multipleAd, CardWeeklySingleAdHomepageComponentBinding singleAdBinding) {
        this.rootView = rootView;
        this.multipleAdBinding = multipleAd;
        this.singleAdBinding = singleAdBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
