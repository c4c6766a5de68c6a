/*
 * Binds the layout_empty_orders layout: a ConstraintLayout root with a nested content
 * ConstraintLayout and an action MaterialButton. inflate creates the tree, attaches it on request
 * and calls bind. bind looks up content first and then action_button, and throws naming whichever
 * lookup failed first.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public final class LayoutEmptyOrdersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout content;

    /**
     * The constructor takes content before actionButton, the reverse of the field order, and
     * callers must pass the arguments in this order.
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

    @NonNull
    public static LayoutEmptyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyOrdersBinding bind(@NonNull View rootView) {
        // id follows the current lookup. When content is missing the message names content; when
        // content exists but action_button does not, it names action_button.
        int id = R.id.content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                return new LayoutEmptyOrdersBinding((ConstraintLayout) rootView, content, actionButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
