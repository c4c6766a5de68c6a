/*
 * Binds a view tree with a ConstraintLayout root, a tooltip ImageButton, a MaterialCheckBox and a
 * title TextView. Only bind is offered. It checks four ids in a fixed nested order and builds the
 * binding when all are present; otherwise it throws with the first missing id.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvozo.squishedpea.R;

public final class LayoutGuidingStarsNutritionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton tooltipButton;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView titleText;

    public LayoutGuidingStarsNutritionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton tooltipButton, @NonNull MaterialCheckBox checkBox,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.tooltipButton = tooltipButton;
        this.checkBox = checkBox;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutGuidingStarsNutritionBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so it names the failing view. For example, with the
        // tooltip button and check box found but iv_guiding_stars_logo missing, the message names
        // iv_guiding_stars_logo.
        int id = R.id.btnGuidingStarsTooltip;
        ImageButton tooltipButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnGuidingStarsTooltip);
        if (tooltipButton != null) {
            id = R.id.cbGuidingStarsNutrition;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cbGuidingStarsNutrition);
            if (checkBox != null) {
                id = R.id.iv_guiding_stars_logo;
                // The logo is required but not stored; removing it from the layout makes bind
                // throw even though the binding never exposes it.
                ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_guiding_stars_logo);
                if (logo != null) {
                    id = R.id.textView;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                    if (titleText != null) {
                        // The titleText field holds the view whose id is textView.
                        return new LayoutGuidingStarsNutritionBinding((ConstraintLayout) rootView, tooltipButton,
                                checkBox, titleText);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
