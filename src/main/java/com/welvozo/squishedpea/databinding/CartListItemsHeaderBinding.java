/*
 * Binds a cart list header holding one text view under a ConstraintLayout root. inflate builds the
 * layout, adds it to parent only when asked, and passes it to bind. bind checks the header text
 * and returns the wrapped views.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CartListItemsHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView headerText;

    public CartListItemsHeaderBinding(ConstraintLayout rootView, TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CartListItemsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false so the returned view is the header layout root, which bind casts
        // to ConstraintLayout. Attaching is done separately below.
        View root = inflater.inflate(R.layout.cart_list_items_header, parent, false);
        // A null parent is acceptable only when attachToParent is false, because addView is called
        // on it otherwise.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartListItemsHeaderBinding bind(View rootView) {
        int id = R.id.header_text;
        TextView headerText = ViewBindings.findChildViewById(rootView, id);
        // The null check comes first here, so the throw happens before the root is cast or the
        // binding is constructed.
        if (headerText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CartListItemsHeaderBinding((ConstraintLayout) rootView, headerText);
    }
}
