/*
 * Binds the item_shopping_list_write_in layout: a ConstraintLayout root with a check box and a
 * text label. Both inflate overloads lead to bind, and the one-argument form passes no parent and
 * no attach. bind looks up check_box and then label, and builds the binding only when both are
 * found.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemShoppingListWriteInBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView label;

    public ItemShoppingListWriteInBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox checkBox, @NonNull TextView label) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public static ItemShoppingListWriteInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShoppingListWriteInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the new root itself; when asked, attaching is
        // a separate addView on the parent.
        View root = inflater.inflate(R.layout.item_shopping_list_write_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShoppingListWriteInBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the missing view: with check_box
        // present and label absent, the exception names the label id. When both are absent, only
        // check_box is reported.
        missingId: {
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new ItemShoppingListWriteInBinding((ConstraintLayout) rootView, checkBox, label);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
