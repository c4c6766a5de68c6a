/*
 * Binds a view tree whose ConstraintLayout root also acts as its header, containing an expand
 * ImageView and a LinearLayout filter list. Only bind is provided, with no inflate. It finds the
 * expand icon and then the list, and throws naming the one it could not find.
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

public final class LayoutCategoriesFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final LinearLayout filterList;

    public LayoutCategoriesFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView expandIcon, @NonNull ConstraintLayout header,
            @NonNull LinearLayout filterList) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.header = header;
        this.filterList = filterList;
    }

    @NonNull
    public static LayoutCategoriesFilterBinding bind(@NonNull View rootView) {
        // id begins at the icon's id and moves to the list's id only once the icon is found. A
        // missing icon therefore reports img_categories_filter_expand, and a missing list reports
        // linear_layout_categories_filters.
        int id = R.id.img_categories_filter_expand;
        ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_categories_filter_expand);
        if (expandIcon != null) {
            ConstraintLayout layout = (ConstraintLayout) rootView;
            LinearLayout filterList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_categories_filters);
            if (filterList != null) {
                // layout fills both rootView and header, so the two fields are one object.
                return new LayoutCategoriesFilterBinding(layout, expandIcon, layout, filterList);
            }
            id = R.id.linear_layout_categories_filters;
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
