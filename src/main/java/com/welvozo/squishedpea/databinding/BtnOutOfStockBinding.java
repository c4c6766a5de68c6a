package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Represents 'btn_out_of_stock.xml' for binding generation
 */
public final class BtnOutOfStockBinding implements ViewBinding {
    /**
     * The root button; secondaryButton is a separate constructor argument kept alongside it.
     */
    public final AppCompatButton rootView;

    public final AppCompatButton secondaryButton;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public BtnOutOfStockBinding(AppCompatButton rootView, AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;

    }

    /**
     * The layout is this one view, so the view itself is the root and the button.
     */
    public static BtnOutOfStockBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new BtnOutOfStockBinding((AppCompatButton) view, (AppCompatButton) view);
    }

}
