/*
 * Inflates a product category row for a RecyclerView and binds its title text view in one step.
 * There is no separate bind method, and the view is never added to the parent here.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class ProductListItemCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public ProductListItemCategoryBinding(ConstraintLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static ProductListItemCategoryBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing the RecyclerView with attach false gives the row the parent's layout params
        // while leaving it unattached, since attaching is left to the RecyclerView.
        View rootView = inflater.inflate(R.layout.product_list_item_category, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i only holds the title ID, so any failure reports tv_product_category_title.
        int i = R.id.tv_product_category_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_product_category_title);
        if (textView != null) {
            return new ProductListItemCategoryBinding(constraintLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
