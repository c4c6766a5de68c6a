/*
 * Holds the views of the item_product_type layout: a ConstraintLayout root with one Chip child.
 * inflate builds the view tree and hands it to bind, which finds the chip and throws when it is
 * absent, so every instance carries both views.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.google.android.material.chip.Chip;

public final class ItemProductTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Chip chip;

    public ItemProductTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates 'item_product_type.xml' without attaching unless asked, then binds it.
     */
    public static ItemProductTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the inflated root, which is what bind needs; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.item_product_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductTypeBinding bind(View rootView) {
        int id = R.id.chip;
        Chip chip = ViewBindings.findChildViewById(rootView, id);
        if (chip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ItemProductTypeBinding((ConstraintLayout) rootView, chip);
    }
}
