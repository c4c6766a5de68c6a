package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_coupon_sort_by.xml' for binding generation
 */
public final class LayoutCouponSortByBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RadioGroup rbgSortCategory;
    public final RadioButton rbRecommended;
    public final RadioButton rbRedeemByDate;
    public final RadioButton rbValue;
    public final RadioButton rbBrand;

    private LayoutCouponSortByBinding(LinearLayout rootView, RadioGroup rbgSortCategory, RadioButton rbRecommended, RadioButton rbRedeemByDate, RadioButton rbValue, RadioButton rbBrand) {
        this.rootView = rootView;
        this.rbgSortCategory = rbgSortCategory;
        this.rbRecommended = rbRecommended;
        this.rbRedeemByDate = rbRedeemByDate;
        this.rbValue = rbValue;
        this.rbBrand = rbBrand;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCouponSortByBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCouponSortByBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_coupon_sort_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCouponSortByBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rbg_sort_category;
            RadioGroup rbgSortCategory = ViewBindings.findChildViewById(rootView, id);
            if (rbgSortCategory == null) {
                break missingId;
            }
            id = R.id.rb_recommended;
            RadioButton rbRecommended = ViewBindings.findChildViewById(rootView, id);
            if (rbRecommended == null) {
                break missingId;
            }
            id = R.id.rb_redeem_by_date;
            RadioButton rbRedeemByDate = ViewBindings.findChildViewById(rootView, id);
            if (rbRedeemByDate == null) {
                break missingId;
            }
            id = R.id.rb_value;
            RadioButton rbValue = ViewBindings.findChildViewById(rootView, id);
            if (rbValue == null) {
                break missingId;
            }
            id = R.id.rb_brand;
            RadioButton rbBrand = ViewBindings.findChildViewById(rootView, id);
            if (rbBrand == null) {
                break missingId;
            }
            return new LayoutCouponSortByBinding((LinearLayout) rootView, rbgSortCategory, rbRecommended, rbRedeemByDate, rbValue, rbBrand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
