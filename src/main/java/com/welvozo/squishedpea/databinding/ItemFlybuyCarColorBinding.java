/*
 * Binds a car colour item whose root and two inner elements are all MaterialCardViews. inflate
 * loads item_flybuy_car_color, adds it to parent only on request, and calls bind. bind requires
 * color_card_one and then color_card_two.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

public final class ItemFlybuyCarColorBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView colorCardOne;
    public final MaterialCardView colorCardTwo;

    /**
     * All three parameters share one type, so only their position separates the root from the
     * first and second cards.
     */
    public ItemFlybuyCarColorBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3) {
        this.rootView = materialCardView;
        this.colorCardOne = materialCardView2;
        this.colorCardTwo = materialCardView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemFlybuyCarColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flybuy_car_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFlybuyCarColorBinding bind(View rootView) {
        // Checked in order, one then two, so if both are absent the error names color_card_one.
        int id = R.id.color_card_one;
        MaterialCardView colorCardOne = ViewBindings.findChildViewById(rootView, id);
        if (colorCardOne != null) {
            id = R.id.color_card_two;
            MaterialCardView colorCardTwo = ViewBindings.findChildViewById(rootView, id);
            if (colorCardTwo != null) {
                return new ItemFlybuyCarColorBinding((MaterialCardView) rootView, colorCardOne, colorCardTwo);
            }
        }
        // getResourceName turns the failing int id into its readable package:type/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
