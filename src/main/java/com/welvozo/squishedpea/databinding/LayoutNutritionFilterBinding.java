/*
 * Binds a view tree whose ConstraintLayout root also serves as the header, containing an expand
 * ImageView and a LinearLayout filter list. Only bind exists, with no inflate. It finds the icon
 * and then the list, and throws naming whichever lookup failed.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class LayoutNutritionFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final LinearLayout filterList;

    public LayoutNutritionFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView expandIcon, @NonNull ConstraintLayout header,
            @NonNull LinearLayout filterList) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.header = header;
        this.filterList = filterList;
    }

    @NonNull
    public static LayoutNutritionFilterBinding bind(@NonNull View rootView) {
        // id holds the icon's id until the icon is found and only then switches to the list's id.
        // A missing icon reports img_nutrition_filter_expand; a present icon with a missing list
        // reports linear_layout_nutrition_filters.
        int id = R.id.img_nutrition_filter_expand;
        ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_nutrition_filter_expand);
        if (expandIcon != null) {
            ConstraintLayout layout = (ConstraintLayout) rootView;
            LinearLayout filterList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_nutrition_filters);
            if (filterList != null) {
                // The same layout object is stored as both rootView and header.
                return new LayoutNutritionFilterBinding(layout, expandIcon, layout, filterList);
            }
            id = R.id.linear_layout_nutrition_filters;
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
