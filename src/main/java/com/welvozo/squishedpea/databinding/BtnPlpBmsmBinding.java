/*
 * Binds a ConstraintLayout-rooted layout and exposes the root, the same root again as
 * containerLayout, and a header text view. bind requires two text views by ID. If either is absent
 * it throws a NullPointerException naming the first one missing.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class BtnPlpBmsmBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout containerLayout;

    public final AppCompatTextView headerText;

    public BtnPlpBmsmBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, AppCompatTextView headerText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BtnPlpBmsmBinding bind(View rootView) {
        int id;
        missingId: {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            // The header is checked first, so when both views are absent the message names
            // tv_plp_bmsm_header rather than tv_plp_bmsm_mix_match.
            id = R.id.tv_plp_bmsm_header;
            AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText != null) {
                id = R.id.tv_plp_bmsm_mix_match;
                AppCompatTextView mixMatch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (mixMatch != null) {
                    return new BtnPlpBmsmBinding((ConstraintLayout) rootView, constraintLayout,
                            headerText);
                }
            }
            // Leaving the labeled block drops straight to the throw below, with id holding
            // whichever ID last failed to resolve.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
