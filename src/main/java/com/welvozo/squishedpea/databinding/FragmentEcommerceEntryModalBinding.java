/*
 * Binds the e-commerce entry modal layout, which has one AppCompatButton and an included dialog
 * toolbar. The toolbar is wrapped in its own ToolbarDialogBinding. inflate builds the tree and
 * hands it to bind. bind searches for button and then toolbar_dialog, nesting the second check
 * inside the first so that id always names whichever lookup failed.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class FragmentEcommerceEntryModalBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatButton button;

    @NonNull public final ToolbarDialogBinding toolbarDialog;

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

    @NonNull
    public static FragmentEcommerceEntryModalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_ecommerce_entry_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEcommerceEntryModalBinding bind(@NonNull View rootView) {
        int id = R.id.button;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.toolbar_dialog;
            View toolbarDialog = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDialog != null) {
                // The toolbar include is converted to a binding only after both lookups succeed.
                return new FragmentEcommerceEntryModalBinding((ConstraintLayout) rootView, button,
                        ToolbarDialogBinding.bind(toolbarDialog));
            }
        }
        // Reached only when a lookup returned null. The id is turned into its resource name
        // inline. For example, if the button was found but the include was not, the name ends in
        // id/toolbar_dialog.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
