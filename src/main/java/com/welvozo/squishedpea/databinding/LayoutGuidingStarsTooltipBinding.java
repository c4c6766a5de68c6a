/*
 * Binds a view tree whose ConstraintLayout root doubles as the tooltip container, holding a
 * tv_guiding_stars text view. bind casts the root, finds the text view below it, and throws if it
 * is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class LayoutGuidingStarsTooltipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout tooltipContainer;

    @NonNull
    public final TextView tooltipText;

    public LayoutGuidingStarsTooltipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout tooltipContainer, @NonNull TextView tooltipText) {
        this.rootView = rootView;
        this.tooltipContainer = tooltipContainer;
        this.tooltipText = tooltipText;
    }

    @NonNull
    public static LayoutGuidingStarsTooltipBinding bind(@NonNull View rootView) {
        // The root is cast before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when the text view exists.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        TextView tooltipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_guiding_stars);
        if (tooltipText == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_guiding_stars);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // layout fills both rootView and tooltipContainer, so the two fields are the same object.
        return new LayoutGuidingStarsTooltipBinding(layout, layout, tooltipText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
