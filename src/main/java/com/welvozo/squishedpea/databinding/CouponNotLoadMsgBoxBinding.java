/*
 * Binds the message box for coupons that fail to load. bind looks up a retry button, an alert icon
 * and two text views by id, in that order, and returns them in final fields. The first lookup that
 * returns null ends the search and throws a NullPointerException naming that resource.
 * CouponCarouselBinding.bind calls this on its included box, so a missing view here also fails the
 * carousel bind.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

public final class CouponNotLoadMsgBoxBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton btnRetry;
    public final ImageView icAlert;
    /**
     * Same object as rootView, because bind passes the root view for both arguments.
     */
    public final ConstraintLayout couponNotLoadMsgBoxLayout;
    public final TextView tvCouponTechnicalIssueMsg;
    public final TextView tvCouponTechnicalIssueMsgTitle;

    public CouponNotLoadMsgBoxBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnRetry = materialButton;
        this.icAlert = imageView;
        this.couponNotLoadMsgBoxLayout = constraintLayout2;
        this.tvCouponTechnicalIssueMsg = textView;
        this.tvCouponTechnicalIssueMsgTitle = textView2;
    }

    public static CouponNotLoadMsgBoxBinding bind(View view) {
        // id is reassigned before each lookup, so the final throw reports the one that failed;
        // e.g. a missing title leaves id at tv_coupon_technical_issue_msg_title.
        int id = R.id.btn_retry;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_retry);
        if (materialButton != null) {
            id = R.id.ic_alert;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_alert);
            if (imageView != null) {
                // The cast happens only after the button and icon are found; a root that is not a
                // ConstraintLayout throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.tv_coupon_technical_issue_msg;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_technical_issue_msg);
                if (textView != null) {
                    id = R.id.tv_coupon_technical_issue_msg_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_technical_issue_msg_title);
                    if (textView2 != null) {
                        return new CouponNotLoadMsgBoxBinding(constraintLayout, materialButton, imageView, constraintLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
