package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Represents 'item_weekly_ads_coupons.xml' for binding generation
 */
public final class ItemWeeklyAdsCouponsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imgCoupon;
    public final TextView txtProductName;
    public final TextView txtCouponDetails;
    public final TextView txtCouponExpireDate;
    public final BtnPlpCouponBinding includeCouponClipButton;

    private ItemWeeklyAdsCouponsBinding(ConstraintLayout rootView, ImageView imgCoupon, TextView txtProductName, TextView txtCouponDetails, TextView txtCouponExpireDate, BtnPlpCouponBinding includeCouponClipButton) {
        this.rootView = rootView;
        this.imgCoupon = imgCoupon;
        this.txtProductName = txtProductName;
        this.txtCouponDetails = txtCouponDetails;
        this.txtCouponExpireDate = txtCouponExpireDate;
        this.includeCouponClipButton = includeCouponClipButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWeeklyAdsCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeeklyAdsCouponsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_weekly_ads_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWeeklyAdsCouponsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_coupon;
            ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imgCoupon == null) {
                break missingId;
            }
            id = R.id.txt_product_name;
            TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
            if (txtProductName == null) {
                break missingId;
            }
            id = R.id.txt_coupon_details;
            TextView txtCouponDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtCouponDetails == null) {
                break missingId;
            }
            id = R.id.txt_coupon_expire_date;
            TextView txtCouponExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (txtCouponExpireDate == null) {
                break missingId;
            }
            id = R.id.include_coupon_clip_button;
            View includeCouponClipButton = ViewBindings.findChildViewById(rootView, id);
            if (includeCouponClipButton == null) {
                break missingId;
            }
            BtnPlpCouponBinding binding_includeCouponClipButton = BtnPlpCouponBinding.bind(includeCouponClipButton);
            return new ItemWeeklyAdsCouponsBinding((ConstraintLayout) rootView, imgCoupon, txtProductName, txtCouponDetails, txtCouponExpireDate, binding_includeCouponClipButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
