package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one search text view under a ConstraintLayout root; it has no bind method.
 */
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
}
