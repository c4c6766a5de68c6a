/*
 * Wraps a ConstraintLayout-rooted layout with a progress bar and a savings text view. bind
 * resolves the two children in a fixed order and returns a binding only when both exist. Otherwise
 * its message names the first missing ID, read back from the resources.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class BtnPlpCouponBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout containerLayout;

    public final ProgressBar progressBar;

    public final AppCompatTextView couponSaveText;

    public BtnPlpCouponBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, ProgressBar progressBar, AppCompatTextView couponSaveText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.couponSaveText = couponSaveText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BtnPlpCouponBinding bind(View rootView) {
        int id;
        missingId: {
            // Casting here means containerLayout and rootView receive the same object. A root of
            // any other type throws ClassCastException before any child is searched.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            // progressBar is looked up before tv_plp_coupon_save, so a layout missing both reports
            // progressBar.
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tv_plp_coupon_save;
                AppCompatTextView couponSaveText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (couponSaveText != null) {
                    return new BtnPlpCouponBinding((ConstraintLayout) rootView, constraintLayout,
                            progressBar, couponSaveText);
                }
            }
            // Only null lookups fall through to here, because a successful chain returns from
            // inside the nested ifs.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
