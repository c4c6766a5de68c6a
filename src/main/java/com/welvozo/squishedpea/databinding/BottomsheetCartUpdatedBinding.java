/*
 * Binds bottomsheet_cart_updated.xml, a ConstraintLayout bottom sheet with a close icon and a
 * continue button. inflate builds the sheet and hands it to bind. bind finds the icon and then the
 * button by id, and returns a binding only if both exist.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'bottomsheet_cart_updated.xml' for binding generation
 */
public final class BottomsheetCartUpdatedBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView ivCloseBottomsheet;

    public final MaterialButton btnBottomsheetContinue;

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The argument order differs from the field order: the close icon comes first and the root
     * second, so callers must not pass the root first.
     */
    public BottomsheetCartUpdatedBinding(AppCompatImageView closeBottomSheet, ConstraintLayout rootView, MaterialButton gotIt) {
        this.rootView = rootView;
        this.ivCloseBottomsheet = closeBottomSheet;
        this.btnBottomsheetContinue = gotIt;

    }

    public static BottomsheetCartUpdatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag is false here, so attaching is left to the branch below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_cart_updated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomsheetCartUpdatedBinding bind(View view) {
        int id = R.id.iv_close_bottomsheet;
        AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(view, id);
        if (closeBottomSheet != null) {
            // Set before the second lookup so that a missing button, not the icon, is named in the
            // exception.
            id = R.id.btn_bottomsheet_continue;
            MaterialButton gotIt = ViewBindings.findChildViewById(view, id);
            if (gotIt != null) {
                // The root is cast to ConstraintLayout; a root of another type raises
                // ClassCastException.
                return new BottomsheetCartUpdatedBinding(closeBottomSheet, (ConstraintLayout) view, gotIt);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
