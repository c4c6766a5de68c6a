package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Modal binding with one button and a nested dialog toolbar binding reached through toolbarDialog.
 */
public final class FragmentEcommerceEntryModalBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatButton button;

    @NonNull public final ToolbarDialogBinding toolbarDialog;

    /**
     * Stores the views as given; the toolbar arrives already bound as its own binding.
     */
    public FragmentEcommerceEntryModalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton button, @NonNull ToolbarDialogBinding toolbarDialog) {
        this.rootView = rootView;
        this.button = button;
        this.toolbarDialog = toolbarDialog;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
