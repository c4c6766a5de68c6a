package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root layout with a nested barcode layout binding and a nested toolbar binding.
 */
public final class FragmentProductBarcodeScannerBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final BarcodeLayoutBinding barcodeLayout;

    @NonNull public final ToolbarBasicBinding toolbar;

    /**
     * Stores both nested bindings as given; their own views are reached through them.
     */
    public FragmentProductBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarcodeLayoutBinding barcodeLayout, @NonNull ToolbarBasicBinding toolbar) {
        this.rootView = rootView;
        this.barcodeLayout = barcodeLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
