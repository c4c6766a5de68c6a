/*
 * Binds a recent-search row holding one text view under a ConstraintLayout root. inflate creates
 * the layout, optionally adds it to parent, and passes the new root to bind, which finds the text
 * view and wraps both.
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

public final class CardDeliRecentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView searchText;

    public CardDeliRecentSearchBinding(ConstraintLayout rootView, TextView searchText) {
        this.rootView = rootView;
        this.searchText = searchText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardDeliRecentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout root itself. Attaching is
        // done by hand, so bind always receives that root rather than parent.
        View root = inflater.inflate(R.layout.card_deli_recent_search, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false, since this line calls addView
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDeliRecentSearchBinding bind(View rootView) {
        // search_text is the single required child, so any failure message names it.
        int id = R.id.search_text;
        TextView searchText = ViewBindings.findChildViewById(rootView, id);
        if (searchText != null) {
            return new CardDeliRecentSearchBinding((ConstraintLayout) rootView, searchText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
