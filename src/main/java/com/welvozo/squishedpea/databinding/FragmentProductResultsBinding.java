package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvozo.squishedpea.customviews.PeapodSearchBar;
import com.welvozo.squishedpea.listing.view.FragmentProductResultsBindingInflater;

/**
 * Represents 'fragment_product_results.xml'; the views are looked up by the results inflater in
 * listing.view (FragmentProductResultsBindingInflater.kt).
 */
public final class FragmentProductResultsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listProductResults;

    @NonNull
    public final PeapodSearchBar prismSearchBar;

    @NonNull
    public final ProgressBar prismSearchProgressbar;

    public FragmentProductResultsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listProductResults,
            @NonNull PeapodSearchBar prismSearchBar, @NonNull ProgressBar prismSearchProgressbar) {
        this.rootView = rootView;
        this.listProductResults = listProductResults;
        this.prismSearchBar = prismSearchBar;
        this.prismSearchProgressbar = prismSearchProgressbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return FragmentProductResultsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
