/*
 * Adds the badge_cart.xml views into an existing BottomNavigationItemView and binds the badge text
 * found there. inflate is the only entry point. The binding's root is the navigation item itself,
 * not a separately inflated view.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.welvozo.squishedpea.R;

/**
 * Represents 'badge_cart.xml' for binding generation
 */
public final class BadgeCartBinding implements ViewBinding {
    public final View rootView;

    public final TextView badgeText;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public BadgeCartBinding(BottomNavigationItemView rootView, TextView badgeText) {
        this.rootView = rootView;
        this.badgeText = badgeText;

    }

    public static BadgeCartBinding inflate(LayoutInflater inflater, BottomNavigationItemView parent) {
        // The two-argument inflate attaches the inflated views to parent, which is why the lookup
        // below searches parent.
        inflater.inflate(R.layout.badge_cart, parent);
        int id = R.id.badge_cart;

        TextView badgeText = (TextView) ViewBindings.findChildViewById(parent, id);
        // If badge_cart is not present after inflating, the method throws instead of returning a
        // binding with a null field.
        if (badgeText == null) {
            String resName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        return new BadgeCartBinding(parent, badgeText);
    }

}
