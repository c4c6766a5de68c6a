/*
 * Holds a root ConstraintLayout, a container layout and a message text view. There is no inflate
 * or bind here, so whoever builds it must pass all three through the constructor.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductOutOfStockNoProductMsgCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView message;

    public ProductOutOfStockNoProductMsgCardBinding(ConstraintLayout root, ConstraintLayout container, TextView message) {
        this.root = root;
        this.container = container;
        this.message = message;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
