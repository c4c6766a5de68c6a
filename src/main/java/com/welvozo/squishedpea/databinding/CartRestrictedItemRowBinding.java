/*
 * Holds the views of the cart_restricted_item_row layout: a ConstraintLayout root and one required
 * TextView. inflate builds the row and passes it to bind, which looks the text view up and throws
 * at once if it is absent.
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

public final class CartRestrictedItemRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView text;

    public CartRestrictedItemRowBinding(TextView textView, ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates without attaching, so the returned view is the row itself rather than the parent,
     * and then adds it by hand. parent must be non-null when attachToParent is true.
     */
    public static CartRestrictedItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_restricted_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartRestrictedItemRowBinding bind(View rootView) {
        int id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            return new CartRestrictedItemRowBinding(text, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
