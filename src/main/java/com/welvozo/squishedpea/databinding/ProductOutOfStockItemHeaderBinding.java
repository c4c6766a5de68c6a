/*
 * Inflates and binds the out-of-stock item header layout, keeping its root ConstraintLayout and
 * title text view. inflate creates the view without attaching it unless asked to, then passes it
 * to bind.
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

public final class ProductOutOfStockItemHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public ProductOutOfStockItemHeaderBinding(ConstraintLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates 'product_out_of_stock_item_header.xml' without attaching unless asked, then binds it.
     */
    public static ProductOutOfStockItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_out_of_stock_item_header, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductOutOfStockItemHeaderBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        // The failure case is checked first, so the only throw reports the title ID as its
        // resource name.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after the title is found, so a root that is not a ConstraintLayout
        // fails with a ClassCastException.
        return new ProductOutOfStockItemHeaderBinding((ConstraintLayout) rootView, title);
    }
}
