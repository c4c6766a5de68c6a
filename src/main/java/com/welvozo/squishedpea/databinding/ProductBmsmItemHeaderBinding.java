package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a header row with one title inside the root layout.
 */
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
}
