/*
 * Binds the coupon carousel layout. Given its inflated root, bind looks up, in this order, a
 * progress bar, an included issue box, a list, a title and a button by id, and stores them in
 * final public fields. The first missing view stops the lookups and raises a NullPointerException
 * naming that id's resource. The included box is bound through CouponNotLoadMsgBoxBinding.bind, so
 * a view missing inside it fails there.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class CouponCarouselBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ProgressBarContentLoadingBinding couponProgressBar;
    public final CouponNotLoadMsgBoxBinding includeTechnicalIssueBox;
    /**
     * Holds the same object as rootView, because bind passes the root layout for both arguments.
     */
    public final ConstraintLayout couponCarouselLayout;
    public final RecyclerView rvCoupons;
    public final TextView tvCouponCarouselTitle;
    public final Button tvViewAllCoupon;

    public CouponCarouselBinding(ConstraintLayout constraintLayout, ProgressBarContentLoadingBinding progressBarContentLoadingBinding, CouponNotLoadMsgBoxBinding couponNotLoadMsgBoxBinding, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView, Button button) {
        this.rootView = constraintLayout;
        this.couponProgressBar = progressBarContentLoadingBinding;
        this.includeTechnicalIssueBox = couponNotLoadMsgBoxBinding;
        this.couponCarouselLayout = constraintLayout2;
        this.rvCoupons = recyclerView;
        this.tvCouponCarouselTitle = textView;
        this.tvViewAllCoupon = button;
    }

    public static CouponCarouselBinding bind(View view) {
        // id is reassigned before each lookup, so the throw after the nested checks names
        // whichever lookup returned null; e.g. if rv_coupons is absent, id is still rv_coupons
        // when control falls through.
        int id = R.id.coupon_progress_bar;
        View progressBarView = ViewBindings.findChildViewById(view, R.id.coupon_progress_bar);
        if (progressBarView != null) {
            // The found view is cast to ContentLoadingProgressBar and passed as both constructor
            // arguments; a view of another type throws ClassCastException here.
            ProgressBarContentLoadingBinding progressBarContentLoadingBinding = new ProgressBarContentLoadingBinding((ContentLoadingProgressBar) progressBarView, (ContentLoadingProgressBar) progressBarView);
            id = R.id.include_technical_issue_box;
            View technicalIssueBoxView = ViewBindings.findChildViewById(view, R.id.include_technical_issue_box);
            if (technicalIssueBoxView != null) {
                CouponNotLoadMsgBoxBinding bind = CouponNotLoadMsgBoxBinding.bind(technicalIssueBoxView);
                // The root must be a ConstraintLayout, or this cast throws ClassCastException; it
                // runs only after the progress bar and issue box are found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.rv_coupons;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_coupons);
                if (recyclerView != null) {
                    id = R.id.tv_coupon_carousel_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coupon_carousel_title);
                    if (textView != null) {
                        id = R.id.tv_view_all_coupon;
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.tv_view_all_coupon);
                        if (button != null) {
                            return new CouponCarouselBinding(constraintLayout, progressBarContentLoadingBinding, bind, constraintLayout, recyclerView, textView, button);
                        }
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
