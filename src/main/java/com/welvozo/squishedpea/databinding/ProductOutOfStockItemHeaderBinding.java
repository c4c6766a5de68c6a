package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an out-of-stock header row with one title.
 */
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
}
