package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrolor.sfml.views.WayfinderView;
import com.google.android.material.tabs.TabLayout;
import com.welvozo.squishedpea.customviews.PeapodFilterBar;
import com.welvozo.squishedpea.customviews.PeapodSearchBar;
import com.welvozo.squishedpea.save.view.StorefrontFragmentBindingInflaterKt;

/**
 * Represents 'fragment_storefront.xml'; the views are looked up by the storefront inflater in
 * save.view (StorefrontFragmentBindingInflater.kt).
 */
public final class FragmentStorefrontBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final BottomSheetPrintViewBinding includeBottomsheetWeeklyAdd;

    public final ToolbarBasicBinding includeToolbar;

    public final FragmentWeeklyAdErrorBinding includeWeeklyError;

    public final PeapodFilterBar peapodFilterBar;

    public final PeapodSearchBar peapodSearchFilterBar;

    public final RecyclerView rvWeeklyAdItems;

    public final ProgressBarBinding storefrontProgressBar;

    public final TabLayout tabLayoutStoreFront;

    public final TextView tvCouldNotFindResult;

    public final TextView tvNoResultHint;

    public final TextView tvWeeklyAdBottomCount;

    public final TextView tvWeeklyAdCount;

    public final TextView txtFromToDate;

    public final WayfinderView wfSfmlWrapper;

    public FragmentStorefrontBinding(CoordinatorLayout rootView, BottomSheetPrintViewBinding includeBottomsheetWeeklyAdd,
            ToolbarBasicBinding includeToolbar, FragmentWeeklyAdErrorBinding includeWeeklyError,
            PeapodFilterBar peapodFilterBar, PeapodSearchBar peapodSearchFilterBar, RecyclerView rvWeeklyAdItems,
            ProgressBarBinding storefrontProgressBar, TabLayout tabLayoutStoreFront, TextView tvCouldNotFindResult,
            TextView tvNoResultHint, TextView tvWeeklyAdBottomCount, TextView tvWeeklyAdCount, TextView txtFromToDate,
            WayfinderView wfSfmlWrapper) {
        this.rootView = rootView;
        this.includeBottomsheetWeeklyAdd = includeBottomsheetWeeklyAdd;
        this.includeToolbar = includeToolbar;
        this.includeWeeklyError = includeWeeklyError;
        this.peapodFilterBar = peapodFilterBar;
        this.peapodSearchFilterBar = peapodSearchFilterBar;
        this.rvWeeklyAdItems = rvWeeklyAdItems;
        this.storefrontProgressBar = storefrontProgressBar;
        this.tabLayoutStoreFront = tabLayoutStoreFront;
        this.tvCouldNotFindResult = tvCouldNotFindResult;
        this.tvNoResultHint = tvNoResultHint;
        this.tvWeeklyAdBottomCount = tvWeeklyAdBottomCount;
        this.tvWeeklyAdCount = tvWeeklyAdCount;
        this.txtFromToDate = txtFromToDate;
        this.wfSfmlWrapper = wfSfmlWrapper;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentStorefrontBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return StorefrontFragmentBindingInflaterKt.inflate(inflater, parent, attachToParent);
    }
}
