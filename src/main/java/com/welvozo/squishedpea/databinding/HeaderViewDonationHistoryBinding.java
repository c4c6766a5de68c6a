/*
 * Binds a donation-history header view, a ConstraintLayout root holding a single required header
 * text view, into typed fields.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class HeaderViewDonationHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView headerText;

    public HeaderViewDonationHistoryBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.headerText = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Only one lookup is needed, so on failure R.id.header_text is passed straight to
     * getResourceName. A root that is not a ConstraintLayout passes the lookup but fails at the
     * cast with ClassCastException.
     */
    public static HeaderViewDonationHistoryBinding bind(View view) {
        AppCompatTextView headerText = ViewBindings.findChildViewById(view, R.id.header_text);
        if (headerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header_text)));
        }
        return new HeaderViewDonationHistoryBinding((ConstraintLayout) view, headerText);
    }
}
