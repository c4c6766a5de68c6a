package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root layout of this item; no child view is held, so callers must look children up
 * themselves.
 */
public final class ItemRewardsUnauthenticatedQuestionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemRewardsUnauthenticatedQuestionsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
