package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root layout with a single text view; both fields are set once by the constructor.
 */
public final class FragmentLegacyRewardsSuccessBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView textView;

    /**
     * Stores the views as given without checking them.
     */
    public FragmentLegacyRewardsSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
