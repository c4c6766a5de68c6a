/*
 * Binds the product barcode scanner screen, made of two included sub-layouts, a barcode layout and
 * a toolbar, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * finds each include by id and wraps it at once with that layout's own bind before moving on. Both
 * fields are bindings, so callers reach the scanner and toolbar views through them.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class FragmentProductBarcodeScannerBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final BarcodeLayoutBinding barcodeLayout;

    @NonNull public final ToolbarBasicBinding toolbar;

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

    @NonNull
    public static FragmentProductBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. With attachToParent
        // true, parent must be non-null.
        View rootView = inflater.inflate(R.layout.fragment_product_barcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentProductBarcodeScannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.barcode_layout;
            View barcodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (barcodeLayout == null) {
                break missingId;
            }
            // Bound before include_toolbar is searched, so BarcodeLayoutBinding.bind runs even
            // when this method later throws for a missing toolbar.
            BarcodeLayoutBinding binding_barcodeLayout = BarcodeLayoutBinding.bind(barcodeLayout);

            id = R.id.include_toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This bind runs only after both includes were found. Any exception it raises
            // propagates directly.
            ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentProductBarcodeScannerBinding((ConstraintLayout) rootView,
                binding_barcodeLayout, binding_toolbar);
        }
        // id names the include that was missing: barcode_layout if the first search failed,
        // include_toolbar if only the second did.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
