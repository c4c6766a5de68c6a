/*
 * Binds a recent-view row holding a search icon under a ConstraintLayout root. inflate builds the
 * layout without attaching, adds it to parent only on request, and then delegates to bind. bind
 * looks up the icon by ID and constructs the binding.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CardDeliSearchRecentViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView searchIcon;

    public CardDeliSearchRecentViewBinding(ConstraintLayout rootView, ImageView searchIcon) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardDeliSearchRecentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root, which bind casts to
        // ConstraintLayout. Passing parent still lets its layout params be applied.
        View root = inflater.inflate(R.layout.card_deli_search_recent_view, parent, false);
        // When attachToParent is false, parent is never touched after inflation, so the caller
        // decides where the row goes.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDeliSearchRecentViewBinding bind(View rootView) {
        int id = R.id.search_icon;
        // A null result means the layout lacks search_icon, and the throw below reports that name.
        ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
        if (searchIcon != null) {
            return new CardDeliSearchRecentViewBinding((ConstraintLayout) rootView, searchIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
