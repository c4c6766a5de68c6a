package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one write-in list item: the root layout, its checkbox and its label text, all set once in
 * the constructor.
 */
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
}
