/*
 * Binds a ConstraintLayout-rooted layout whose only required child is a button. bind finds the
 * button by ID and passes the cast root as both rootView and containerLayout.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class BtnShopFoodLionGoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton goButton;

    public final ConstraintLayout containerLayout;

    public BtnShopFoodLionGoBinding(ConstraintLayout rootView, AppCompatButton goButton, ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.goButton = goButton;
        this.containerLayout = containerLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BtnShopFoodLionGoBinding bind(View rootView) {
        int id = R.id.btn_shop_food_lion_go;
        // If the button is missing, id still equals btn_shop_food_lion_go, which is what the
        // message on the throw line names.
        AppCompatButton goButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (goButton != null) {
            // The constructor takes the button second, between the two layout arguments. Both
            // layout arguments are the same cast root. A non-ConstraintLayout root throws
            // ClassCastException here, after the button lookup succeeded.
            return new BtnShopFoodLionGoBinding((ConstraintLayout) rootView, goButton, (ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
