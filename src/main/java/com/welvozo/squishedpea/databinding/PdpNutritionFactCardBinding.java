package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a nutrition fact card: a title and its value inside the root layout.
 */
public final class PdpNutritionFactCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView value;

    public PdpNutritionFactCardBinding(ConstraintLayout root, TextView title, TextView value) {
        this.root = root;
        this.title = title;
        this.value = value;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
