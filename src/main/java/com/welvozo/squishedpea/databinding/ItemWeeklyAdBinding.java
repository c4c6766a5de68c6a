/*
 * Binds the item_weekly_ad layout: a ConstraintLayout root with an ad_text TextView. The
 * one-argument inflate delegates with no parent and no attach, and the full inflate attaches only
 * on request. Both end in bind, which returns the two views or throws naming ad_text.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWeeklyAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView adText;

    public ItemWeeklyAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adText) {
        this.rootView = rootView;
        this.adText = adText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public static ItemWeeklyAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeeklyAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than parent, so bind
        // gets the layout's own root.
        View root = inflater.inflate(R.layout.item_weekly_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWeeklyAdBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and reaches the throw below, with
        // id set to R.id.ad_text.
        missingId: {
            id = R.id.ad_text;
            TextView adText = ViewBindings.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }
            return new ItemWeeklyAdBinding((ConstraintLayout) rootView, adText);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
