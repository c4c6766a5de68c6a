/*
 * Gives field access to a ConstraintLayout-rooted layout that holds a progress bar and a savings
 * text view. The static bind method looks up each child by ID. It either returns a filled binding
 * or throws a NullPointerException that names the first view it could not find. The constructor
 * only stores the references.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class BtnPdpCouponClipBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout containerLayout;

    public final ProgressBar progressBar;

    public final AppCompatTextView couponSaveText;

    public BtnPdpCouponClipBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, ProgressBar progressBar, AppCompatTextView couponSaveText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.couponSaveText = couponSaveText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BtnPdpCouponClipBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException first. containerLayout ends up as the same object as rootView.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tv_plp_coupon_save;
                AppCompatTextView couponSaveText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (couponSaveText != null) {
                    return new BtnPdpCouponClipBinding((ConstraintLayout) rootView, constraintLayout,
                            progressBar, couponSaveText);
                }
            }
            // Control reaches this break only after a lookup returned null. id still holds the
            // failing ID, so if progressBar is found but tv_plp_coupon_save is not, the message
            // ends in id/tv_plp_coupon_save.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
