package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'item_portrait_weekly_ad_tile.xml' for binding generation
 */
public final class ItemPortraitWeeklyAdTileBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout cardLayout;
    public final ImageView imgAdProductImage;
    public final ImageView imgAdIcon;
    public final TextView txtAdTitle;
    public final TextView txtItemName;
    public final TextView txtItemDescription;
    public final ImageView imgCouponScissors;
    public final TextView txtAdExpiration;
    public final MaterialButton btnShopNow;

    private ItemPortraitWeeklyAdTileBinding(LinearLayout rootView, LinearLayout cardLayout, ImageView imgAdProductImage, ImageView imgAdIcon, TextView txtAdTitle, TextView txtItemName, TextView txtItemDescription, ImageView imgCouponScissors, TextView txtAdExpiration, MaterialButton btnShopNow) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.imgAdProductImage = imgAdProductImage;
        this.imgAdIcon = imgAdIcon;
        this.txtAdTitle = txtAdTitle;
        this.txtItemName = txtItemName;
        this.txtItemDescription = txtItemDescription;
        this.imgCouponScissors = imgCouponScissors;
        this.txtAdExpiration = txtAdExpiration;
        this.btnShopNow = btnShopNow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPortraitWeeklyAdTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPortraitWeeklyAdTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_portrait_weekly_ad_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPortraitWeeklyAdTileBinding bind(View rootView) {
        int id;
        missingId: {
            LinearLayout cardLayout = (LinearLayout) rootView;
            id = R.id.img_ad_product_image;
            ImageView imgAdProductImage = ViewBindings.findChildViewById(rootView, id);
            if (imgAdProductImage == null) {
                break missingId;
            }
            id = R.id.img_ad_icon;
            ImageView imgAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgAdIcon == null) {
                break missingId;
            }
            id = R.id.txt_ad_title;
            TextView txtAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAdTitle == null) {
                break missingId;
            }
            id = R.id.txt_item_name;
            TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
            if (txtItemName == null) {
                break missingId;
            }
            id = R.id.txt_item_description;
            TextView txtItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtItemDescription == null) {
                break missingId;
            }
            id = R.id.img_coupon_scissors;
            ImageView imgCouponScissors = ViewBindings.findChildViewById(rootView, id);
            if (imgCouponScissors == null) {
                break missingId;
            }
            id = R.id.txt_ad_expiration;
            TextView txtAdExpiration = ViewBindings.findChildViewById(rootView, id);
            if (txtAdExpiration == null) {
                break missingId;
            }
            id = R.id.btn_shop_now;
            MaterialButton btnShopNow = ViewBindings.findChildViewById(rootView, id);
            if (btnShopNow == null) {
                break missingId;
            }
            return new ItemPortraitWeeklyAdTileBinding((LinearLayout) rootView, cardLayout, imgAdProductImage, imgAdIcon, txtAdTitle, txtItemName, txtItemDescription, imgCouponScissors, txtAdExpiration, btnShopNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
