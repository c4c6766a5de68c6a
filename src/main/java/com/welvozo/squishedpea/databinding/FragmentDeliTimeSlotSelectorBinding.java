package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root, a text view and a nested progress bar binding.
 */
public final class FragmentDeliTimeSlotSelectorBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ProgressBarBinding progressBarLayout;

    @NonNull public final TextView textView;

    /**
     * The recyclerView argument is accepted but not kept in any field, so it cannot be reached
     * later through this binding.
     */
    public FragmentDeliTimeSlotSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull ProgressBarBinding progressBarLayout) {
        this.rootView = rootView;
        this.textView = textView;
        this.progressBarLayout = progressBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
