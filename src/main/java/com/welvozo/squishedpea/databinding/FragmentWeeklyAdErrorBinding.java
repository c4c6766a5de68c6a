package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Represents the weekly ad error box included in 'fragment_storefront.xml'; its root is also the
 * named container lytWeeklyAddError. Built by the storefront binding's inflater.
 */
public final class FragmentWeeklyAdErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout lytWeeklyAddError;

    public final ProgressBarBinding shProgressBar;

    public final AppCompatTextView btnRetry;

    public FragmentWeeklyAdErrorBinding(ConstraintLayout rootView, ConstraintLayout lytWeeklyAddError,
            ProgressBarBinding shProgressBar, AppCompatTextView btnRetry) {
        this.rootView = rootView;
        this.lytWeeklyAddError = lytWeeklyAddError;
        this.shProgressBar = shProgressBar;
        this.btnRetry = btnRetry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
