package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one weekly-ad item: the root layout and its ad text view.
 */
public final class ItemWeeklyAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView adText;

    public ItemWeeklyAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adText) {
        this.rootView = rootView;
        this.adText = adText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
