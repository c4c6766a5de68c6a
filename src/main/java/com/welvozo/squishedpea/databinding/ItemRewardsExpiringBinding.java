package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one rewards-expiring item: its root layout and the points and expiration text views, all
 * fixed at construction.
 */
public final class ItemRewardsExpiringBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView pointsText;

    @NonNull
    public final AppCompatTextView expirationText;

    public ItemRewardsExpiringBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView pointsText, @NonNull AppCompatTextView expirationText) {
        this.rootView = rootView;
        this.pointsText = pointsText;
        this.expirationText = expirationText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
