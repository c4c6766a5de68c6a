/*
 * Binds a filter category row, a ConstraintLayout root with a checkbox and a label. It is created
 * either by inflating item_filter_category or from a given root. bind requires both children and
 * reports the first one that is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemFilterCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCheckBox categoryCheckBox;
    public final AppCompatTextView categoryText;

    public ItemFilterCategoryBinding(ConstraintLayout constraintLayout, MaterialCheckBox materialCheckBox, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.categoryCheckBox = materialCheckBox;
        this.categoryText = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The root is inflated detached and added only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static ItemFilterCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterCategoryBinding bind(View rootView) {
        // id is reassigned before each lookup so that, on failure, it names the child just
        // searched for.
        int id = R.id.category_check_box;
        MaterialCheckBox categoryCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (categoryCheckBox != null) {
            id = R.id.category_text;
            AppCompatTextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText != null) {
                return new ItemFilterCategoryBinding((ConstraintLayout) rootView, categoryCheckBox, categoryText);
            }
        }
        // Example: with the checkbox present and category_text absent, id is R.id.category_text
        // and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
