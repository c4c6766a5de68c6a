package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the empty-orders view: root layout, a content container and an action button.
 */
public final class LayoutEmptyOrdersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout content;

    /**
     * The constructor takes content before actionButton, which is the reverse of the field order;
     * keep call sites matching.
     */
    public LayoutEmptyOrdersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
