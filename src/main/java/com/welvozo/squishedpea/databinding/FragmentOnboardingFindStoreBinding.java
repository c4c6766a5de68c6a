/*
 * Binds the onboarding find-store screen, whose layout includes two sub-layouts, each wrapped in
 * its own binding object. inflate builds the tree and passes it to bind. bind finds each include
 * by id and binds it right away, so the first include's binding exists before the second include
 * is even searched for. Both fields hold bindings, not views, and callers reach individual views
 * through them.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class FragmentOnboardingFindStoreBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final OnboardingFindStoreBinding onboardingFindStore;

    @NonNull public final OnboardingFindStoreCreatedAccountBinding onboardingFindStoreCreatedAccount;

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

    @NonNull
    public static FragmentOnboardingFindStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_onboarding_find_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingFindStoreBinding bind(@NonNull View rootView) {
        int id;
        // Each include is searched after its id is recorded, so the throw below names whichever of
        // the two was missing.
        missingId: {
            id = R.id.onboarding_find_store;
            View onboardingFindStore = ViewBindings.findChildViewById(rootView, id);
            if (onboardingFindStore == null) {
                break missingId;
            }
            // Bound at once, so OnboardingFindStoreBinding.bind runs even if the second include
            // turns out to be missing and this method then throws.
            OnboardingFindStoreBinding binding_onboardingFindStore = OnboardingFindStoreBinding.bind(onboardingFindStore);

            id = R.id.onboarding_find_store_created_account;
            View onboardingFindStoreCreatedAccount = ViewBindings.findChildViewById(rootView, id);
            if (onboardingFindStoreCreatedAccount == null) {
                break missingId;
            }
            // This bind runs only after the first include was found and bound. Any exception it
            // raises propagates from here instead of from the throw below.
            OnboardingFindStoreCreatedAccountBinding binding_onboardingFindStoreCreatedAccount =
                    OnboardingFindStoreCreatedAccountBinding.bind(onboardingFindStoreCreatedAccount);

            // Reached only when both includes were found and bound. The root must be a
            // ConstraintLayout or the cast throws.
            return new FragmentOnboardingFindStoreBinding((ConstraintLayout) rootView, binding_onboardingFindStore,
                    binding_onboardingFindStoreCreatedAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
