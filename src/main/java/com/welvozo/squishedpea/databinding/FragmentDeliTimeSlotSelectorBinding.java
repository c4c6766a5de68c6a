/*
 * Binds the deli time-slot selector layout, exposing a text view and an included progress-bar
 * layout found under a ConstraintLayout root. inflate calls bind, which checks recycler_view,
 * textView and progress_bar_layout in that order. Each check is nested inside the previous one, so
 * a failure reports the first id that was not found. The included progress layout is wrapped by
 * ProgressBarBinding.bind only after all three lookups succeed.
 */
package com.welvozo.squishedpea.databinding;

import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDeliTimeSlotSelectorBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ProgressBarBinding progressBarLayout;

    @NonNull public final TextView textView;

    /**
     * Parameters are ordered root, recycler view, text view, then progress binding. The call in
     * bind passes them in exactly that order.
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

    @NonNull
    public static FragmentDeliTimeSlotSelectorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deli_time_slot_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliTimeSlotSelectorBinding bind(@NonNull View rootView) {
        // Checked first, so a missing recycler_view is the one reported even when the later views
        // are also absent.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // Found as a plain View because it marks an include. It is converted to a binding
                // only in the return statement.
                id = R.id.progress_bar_layout;
                View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
                if (progressBarLayout != null) {
                    // ProgressBarBinding.bind runs last, after every presence check here has
                    // passed. Any exception it raises propagates from this call.
                    return new FragmentDeliTimeSlotSelectorBinding((ConstraintLayout) rootView, recyclerView,
                            textView, ProgressBarBinding.bind(progressBarLayout));
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
