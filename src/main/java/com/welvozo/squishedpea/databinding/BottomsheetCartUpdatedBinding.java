package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Represents 'bottomsheet_cart_updated.xml' for binding generation
 */
public final class BottomsheetCartUpdatedBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Only the root is stored; the close icon and button arguments are accepted but not kept.
     */
    public BottomsheetCartUpdatedBinding(AppCompatImageView closeBottomSheet, ConstraintLayout rootView, MaterialButton gotIt) {
        this.rootView = rootView;

    }

}
