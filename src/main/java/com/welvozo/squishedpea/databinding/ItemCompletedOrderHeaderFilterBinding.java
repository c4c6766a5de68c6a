/*
 * Binds a completed-order header row, a ConstraintLayout root that includes a filter layout, and
 * exposes that include through its own nested binding. inflate loads
 * item_completed_order_header_filter and defers to bind. bind locates filter_layout and then hands
 * that subtree to LayoutCompletedOrderFilterBinding.bind.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import androidx.annotation.Nullable;

public final class ItemCompletedOrderHeaderFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LayoutCompletedOrderFilterBinding filterLayout;

    public ItemCompletedOrderHeaderFilterBinding(ConstraintLayout constraintLayout, LayoutCompletedOrderFilterBinding layoutCompletedOrderFilterBinding) {
        this.rootView = constraintLayout;
        this.filterLayout = layoutCompletedOrderFilterBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCompletedOrderHeaderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_completed_order_header_filter, parent, false);
        // The root is inflated detached and added only on request, which then requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompletedOrderHeaderFilterBinding bind(@NonNull View rootView) {
        int id = R.id.filter_layout;
        // Found as a plain View because it is passed on whole to the nested binding rather than
        // stored directly.
        View filterLayout = ViewBindings.findChildViewById(rootView, id);
        if (filterLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The nested bind runs before this constructor, so if it throws, no outer binding is
        // created. A binding returned by bind therefore holds a filterLayout built from the found
        // include.
        return new ItemCompletedOrderHeaderFilterBinding((ConstraintLayout) rootView,
                LayoutCompletedOrderFilterBinding.bind(filterLayout));
    }
}
