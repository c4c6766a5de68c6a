/*
 * Binds the filter button layout. bind casts the root to ConstraintLayout, requires an iv_filter
 * child, then finds an indication image and a label text view by id. The constructor takes the
 * image and text first and the root twice, so filterButtonLayout and rootView are the same object.
 * The first missing view throws a NullPointerException naming its resource.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class FilterButtonBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout filterButtonLayout;
    public final ImageView ivFilterIndication;
    public final TextView tvFilter;

    public FilterButtonBinding(ImageView imageView, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.filterButtonLayout = constraintLayout2;
        this.ivFilterIndication = imageView;
        this.tvFilter = textView;
    }

    public static FilterButtonBinding bind(View view) {
        // The cast comes before all lookups, so a root of another type throws ClassCastException
        // first.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id starts at iv_filter, so a missing iv_filter is reported by name, just like the two
        // lookups kept in fields.
        int id = R.id.iv_filter;
        // iv_filter must be present but is not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_filter)) != null) {
            id = R.id.iv_filter_indication;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_filter_indication);
            if (imageView != null) {
                id = R.id.tv_filter;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_filter);
                if (textView != null) {
                    return new FilterButtonBinding(imageView, textView, constraintLayout, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
