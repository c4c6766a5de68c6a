package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'card_coupon_details_info.xml' for binding generation
 */
public final class CardCouponDetailsInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout bsvCouponDetailsInfo;
    public final ImageView imgCouponDetailsInfo;
    public final TextView tvCouponDetailsDiscountTitle;
    public final TextView tvCouponDetailsName;
    public final TextView tvCouponDetailsDescription;
    public final TextView tvCouponDetailsExpirationDate;
    public final TextView tvCouponDetailsExpirationAlert;
    public final ImageView icCouponDetailAddToList;
    public final FrameLayout clipButton;
    public final MaterialButton btnCouponDetailClip;
    public final ProgressBar couponClipProgressBar;
    public final TextView tvCouponDetailsCouponClipped;
    public final TextView tvCouponDetailsCouponFulfilled;
    public final LinearLayout groupCouponDetailTermCond;
    public final ImageView icCoupondDetailsInfoExpand;
    public final ImageView icCoupondDetailsInfoCollapse;
    public final TextView tvCouponDetailsTermCondDes;

    private CardCouponDetailsInfoBinding(ConstraintLayout rootView, LinearLayout bsvCouponDetailsInfo, ImageView imgCouponDetailsInfo, TextView tvCouponDetailsDiscountTitle, TextView tvCouponDetailsName, TextView tvCouponDetailsDescription, TextView tvCouponDetailsExpirationDate, TextView tvCouponDetailsExpirationAlert, ImageView icCouponDetailAddToList, FrameLayout clipButton, MaterialButton btnCouponDetailClip, ProgressBar couponClipProgressBar, TextView tvCouponDetailsCouponClipped, TextView tvCouponDetailsCouponFulfilled, LinearLayout groupCouponDetailTermCond, ImageView icCoupondDetailsInfoExpand, ImageView icCoupondDetailsInfoCollapse, TextView tvCouponDetailsTermCondDes) {
        this.rootView = rootView;
        this.bsvCouponDetailsInfo = bsvCouponDetailsInfo;
        this.imgCouponDetailsInfo = imgCouponDetailsInfo;
        this.tvCouponDetailsDiscountTitle = tvCouponDetailsDiscountTitle;
        this.tvCouponDetailsName = tvCouponDetailsName;
        this.tvCouponDetailsDescription = tvCouponDetailsDescription;
        this.tvCouponDetailsExpirationDate = tvCouponDetailsExpirationDate;
        this.tvCouponDetailsExpirationAlert = tvCouponDetailsExpirationAlert;
        this.icCouponDetailAddToList = icCouponDetailAddToList;
        this.clipButton = clipButton;
        this.btnCouponDetailClip = btnCouponDetailClip;
        this.couponClipProgressBar = couponClipProgressBar;
        this.tvCouponDetailsCouponClipped = tvCouponDetailsCouponClipped;
        this.tvCouponDetailsCouponFulfilled = tvCouponDetailsCouponFulfilled;
        this.groupCouponDetailTermCond = groupCouponDetailTermCond;
        this.icCoupondDetailsInfoExpand = icCoupondDetailsInfoExpand;
        this.icCoupondDetailsInfoCollapse = icCoupondDetailsInfoCollapse;
        this.tvCouponDetailsTermCondDes = tvCouponDetailsTermCondDes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardCouponDetailsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardCouponDetailsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_coupon_details_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardCouponDetailsInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bsv_coupon_details_info;
            LinearLayout bsvCouponDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (bsvCouponDetailsInfo == null) {
                break missingId;
            }
            id = R.id.img_coupon_details_info;
            ImageView imgCouponDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgCouponDetailsInfo == null) {
                break missingId;
            }
            id = R.id.tv_coupon_details_discount_title;
            TextView tvCouponDetailsDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetailsDiscountTitle == null) {
                break missingId;
            }
            id = R.id.tv_coupon_details_name;
            TextView tvCouponDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetailsName == null) {
                break missingId;
            }
            id = R.id.tv_coupon_details_description;
            TextView tvCouponDetailsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetailsDescription == null) {
                break missingId;
            }
            id = R.id.tv_coupon_details_expiration_date;
            TextView tvCouponDetailsExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetailsExpirationDate == null) {
                break missingId;
            }
            id = R.id.tv_coupon_details_expiration_alert;
            TextView tvCouponDetailsExpirationAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetailsExpirationAlert == null) {
                break missingId;
            }
            id = R.id.ic_coupon_detail_add_to_list;
            ImageView icCouponDetailAddToList = ViewBindings.findChildViewById(rootView, id);
            if (icCouponDetailAddToList == null) {
                break missingId;
            }
            id = R.id.clip_button;
            FrameLayout clipButton = ViewBindings.findChildViewById(rootView, id);
            if (clipButton == null) {
                break missingId;
            }
            id = R.id.btn_coupon_detail_clip;
            MaterialButton btnCouponDetailClip = ViewBindings.findChildViewById(rootView, id);
            if (btnCouponDetailClip == null) {
                break missingId;
            }
            id = R.id.coupon_clip_progress_bar;
            ProgressBar couponClipProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (couponClipProgressBar == null) {
                break missingId;
            }
            id = R.id.tv_coupon_details_coupon_clipped;
            TextView tvCouponDetailsCouponClipped = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetailsCouponClipped == null) {
                break missingId;
            }
            id = R.id.tv_coupon_details_coupon_fulfilled;
            TextView tvCouponDetailsCouponFulfilled = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetailsCouponFulfilled == null) {
                break missingId;
            }
            id = R.id.group_coupon_detail_term_cond;
            LinearLayout groupCouponDetailTermCond = ViewBindings.findChildViewById(rootView, id);
            if (groupCouponDetailTermCond == null) {
                break missingId;
            }
            id = R.id.ic_coupond_details_info_expand;
            ImageView icCoupondDetailsInfoExpand = ViewBindings.findChildViewById(rootView, id);
            if (icCoupondDetailsInfoExpand == null) {
                break missingId;
            }
            id = R.id.ic_coupond_details_info_collapse;
            ImageView icCoupondDetailsInfoCollapse = ViewBindings.findChildViewById(rootView, id);
            if (icCoupondDetailsInfoCollapse == null) {
                break missingId;
            }
            id = R.id.tv_coupon_details_term_cond_des;
            TextView tvCouponDetailsTermCondDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetailsTermCondDes == null) {
                break missingId;
            }
            return new CardCouponDetailsInfoBinding((ConstraintLayout) rootView, bsvCouponDetailsInfo, imgCouponDetailsInfo, tvCouponDetailsDiscountTitle, tvCouponDetailsName, tvCouponDetailsDescription, tvCouponDetailsExpirationDate, tvCouponDetailsExpirationAlert, icCouponDetailAddToList, clipButton, btnCouponDetailClip, couponClipProgressBar, tvCouponDetailsCouponClipped, tvCouponDetailsCouponFulfilled, groupCouponDetailTermCond, icCoupondDetailsInfoExpand, icCoupondDetailsInfoCollapse, tvCouponDetailsTermCondDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
