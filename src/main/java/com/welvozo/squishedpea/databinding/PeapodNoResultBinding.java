/*
 * Binds the title and message text views of the no-result layout. inflate creates the layout,
 * always adds it to the given parent, and then binds the new view as root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class PeapodNoResultBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView message;

    public PeapodNoResultBinding(View view, TextView textView, TextView textView2) {
        this.root = view;
        this.title = textView;
        this.message = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates the layout and adds it to parent (a custom view that shows it).
     */
    public static PeapodNoResultBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // addView is called with no null check, so parent must be non-null even though attaching
        // is not requested from the inflater.
        View root = inflater.inflate(R.layout.peapod_no_result, parent, false);
        parent.addView(root);
        return bind(root);
    }

    /**
     * The root is kept as a plain View with no cast, so any view type whose descendants include
     * both IDs can be bound.
     */
    public static PeapodNoResultBinding bind(View view) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            // id is moved to the message ID only once the title is found, so the throw names the
            // first view that is missing.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                return new PeapodNoResultBinding(view, title, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
