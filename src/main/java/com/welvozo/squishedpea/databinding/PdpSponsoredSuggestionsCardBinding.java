/*
 * Binds a sponsored suggestions card from an already inflated root. It keeps the root, the
 * suggestions RecyclerView and the title text view, and it throws when either child is missing.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class PdpSponsoredSuggestionsCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final RecyclerView suggestionsList;
    public final TextView suggestionsTitle;

    public PdpSponsoredSuggestionsCardBinding(ConstraintLayout root, ConstraintLayout container, RecyclerView suggestionsList, TextView suggestionsTitle) {
        this.root = root;
        this.container = container;
        this.suggestionsList = suggestionsList;
        this.suggestionsTitle = suggestionsTitle;
    }

    public static PdpSponsoredSuggestionsCardBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
        // ClassCastException before any ID check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID of the lookup in progress. If the list is found but the title is
        // not, the message names tv_sponsored_suggestions_title.
        int i = R.id.rv_sponsored_suggestions;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_sponsored_suggestions);
        if (recyclerView != null) {
            i = R.id.tv_sponsored_suggestions_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sponsored_suggestions_title);
            if (textView != null) {
                // The same layout is passed as both root and container, so the two fields point to
                // one view.
                return new PdpSponsoredSuggestionsCardBinding(constraintLayout, constraintLayout, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
