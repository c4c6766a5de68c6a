/*
 * Binds the layout_completed_shimmer_state layout, exposing only its ConstraintLayout root.
 * inflate builds the tree, attaches it on request and calls bind. bind checks that a
 * ShimmerFrameLayout with id completed_shimmer_view_container exists below the root and throws
 * otherwise. The container is checked but not kept.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welvozo.squishedpea.R;

public final class LayoutCompletedShimmerStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutCompletedShimmerStateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutCompletedShimmerStateBinding bind(@NonNull View rootView) {
        // The cast runs before the null check; a null result casts without error, but a view of
        // another type with this id throws ClassCastException.
        ShimmerFrameLayout completedShimmerViewContainer =
                (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.completed_shimmer_view_container);
        if (completedShimmerViewContainer == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.completed_shimmer_view_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LayoutCompletedShimmerStateBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCompletedShimmerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout's own root and not parent.
        View root = inflater.inflate(R.layout.layout_completed_shimmer_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
