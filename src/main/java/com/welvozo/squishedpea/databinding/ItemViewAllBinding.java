/*
 * Binds the item_view_all layout, a MaterialCardView root containing a label text view. Its single
 * inflate method does the lookup inline instead of through a bind method, so a view tree built
 * elsewhere cannot be bound.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewAllBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView label;

    public ItemViewAllBinding(@NonNull MaterialCardView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookup runs after any attach, so a missing label throws after the view has already
        // been added to parent.
        TextView label = ViewBindings.findChildViewById(root, R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.label)));
        }
        // The cast requires the layout root to be a MaterialCardView.
        return new ItemViewAllBinding((MaterialCardView) root, label);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
