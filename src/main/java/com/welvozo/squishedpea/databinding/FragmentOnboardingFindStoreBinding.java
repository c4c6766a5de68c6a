package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two nested bindings under one root; both are present together, whichever one the screen
 * uses.
 */
public final class FragmentOnboardingFindStoreBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final OnboardingFindStoreBinding onboardingFindStore;

    @NonNull public final OnboardingFindStoreCreatedAccountBinding onboardingFindStoreCreatedAccount;

    /**
     * Both nested bindings are required and stored as given, with no null checks.
     */
    public FragmentOnboardingFindStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull OnboardingFindStoreBinding onboardingFindStore,
            @NonNull OnboardingFindStoreCreatedAccountBinding onboardingFindStoreCreatedAccount) {
        this.rootView = rootView;
        this.onboardingFindStore = onboardingFindStore;
        this.onboardingFindStoreCreatedAccount = onboardingFindStoreCreatedAccount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
