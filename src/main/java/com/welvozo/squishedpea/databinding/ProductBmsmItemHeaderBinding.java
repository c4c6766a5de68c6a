/*
 * Inflates and binds the product_bmsm_item_header layout, keeping its root ConstraintLayout and
 * title text view. inflate passes the new root to bind, and bind throws if the title view is
 * missing.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class ProductBmsmItemHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public ProductBmsmItemHeaderBinding(ConstraintLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ProductBmsmItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater take layout params from the
        // parent without adding the view to it.
        View root = inflater.inflate(R.layout.product_bmsm_item_header, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductBmsmItemHeaderBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // The cast happens only after the title is found, so a root of another type causes a
            // ClassCastException, not the missing-ID message.
            return new ProductBmsmItemHeaderBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
