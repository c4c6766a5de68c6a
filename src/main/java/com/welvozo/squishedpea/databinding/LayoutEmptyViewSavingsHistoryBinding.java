/*
 * Holds a ConstraintLayout root and two nested ConstraintLayouts, an icon container and a text
 * container, all supplied through the public constructor. There is no inflate or bind, so callers
 * locate the children themselves, and getRoot returns the given root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyViewSavingsHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout iconContainer;

    @NonNull
    public final ConstraintLayout textContainer;

    public LayoutEmptyViewSavingsHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout iconContainer, @NonNull ConstraintLayout textContainer) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.textContainer = textContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
