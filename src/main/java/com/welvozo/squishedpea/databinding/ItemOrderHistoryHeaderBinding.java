/*
 * Wraps an order history header row whose root is a ConstraintLayout and which has no child views
 * to bind. inflate loads item_order_history_header, adds it to parent only on request, and passes
 * the root to bind. bind only checks and casts the root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;
import androidx.annotation.Nullable;

public final class ItemOrderHistoryHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemOrderHistoryHeaderBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_history_header, parent, false);
        // A true attachToParent calls addView directly on parent, so parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderHistoryHeaderBinding bind(@NonNull View rootView) {
        // An explicit guard gives a null root a NullPointerException with the message rootView
        // rather than failing later. A root that is not a ConstraintLayout fails at the cast
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemOrderHistoryHeaderBinding((ConstraintLayout) rootView);
    }
}
