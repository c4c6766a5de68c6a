/*
 * Binds a layout with a single rating bar. bind finds the child with id custom_stroke_rating_bar
 * and pairs it with the root ConstraintLayout. If that child is absent, it throws a
 * NullPointerException naming the id.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CustomStrokeRatingBarBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RatingBar customStrokeRatingBar;

    public CustomStrokeRatingBarBinding(ConstraintLayout constraintLayout, RatingBar ratingBar) {
        this.rootView = constraintLayout;
        this.customStrokeRatingBar = ratingBar;
    }

    public static CustomStrokeRatingBarBinding bind(View view) {
        // The cast to RatingBar applies to whatever view carries the id, so a view of another type
        // throws ClassCastException instead of the missing-view error.
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.custom_stroke_rating_bar);
        if (ratingBar != null) {
            return new CustomStrokeRatingBarBinding((ConstraintLayout) view, ratingBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.custom_stroke_rating_bar)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
