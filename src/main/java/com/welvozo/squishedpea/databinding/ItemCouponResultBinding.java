package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'item_coupon_result.xml': a coupon card on the product page: image, texts and its clip button or clipped badge.
 */
public final class ItemCouponResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponClippedLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final BtnPdpCouponClipBinding includeCouponClipButton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivPlpCouponCheck;

  @NonNull
  public final TextView tvCouponDetailsExpirationAlert;

  @NonNull
  public final TextView tvPlpCouponStatus;

  @NonNull
  public final TextView txtCouponDetails;

  @NonNull
  public final TextView txtCouponExpireDate;

  @NonNull
  public final TextView txtProductName;

  public ItemCouponResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout couponClippedLayout, @NonNull ConstraintLayout couponLayout, @NonNull ImageView imgCoupon, @NonNull BtnPdpCouponClipBinding includeCouponClipButton, @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivPlpCouponCheck, @NonNull TextView tvCouponDetailsExpirationAlert, @NonNull TextView tvPlpCouponStatus, @NonNull TextView txtCouponDetails, @NonNull TextView txtCouponExpireDate, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.couponClippedLayout = couponClippedLayout;
    this.couponLayout = couponLayout;
    this.imgCoupon = imgCoupon;
    this.includeCouponClipButton = includeCouponClipButton;
    this.itemContainer = itemContainer;
    this.ivPlpCouponCheck = ivPlpCouponCheck;
    this.tvCouponDetailsExpirationAlert = tvCouponDetailsExpirationAlert;
    this.tvPlpCouponStatus = tvPlpCouponStatus;
    this.txtCouponDetails = txtCouponDetails;
    this.txtCouponExpireDate = txtCouponExpireDate;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.coupon_clipped_layout;
      ConstraintLayout couponClippedLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponClippedLayout == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.include_coupon_clip_button;
      View includeCouponClipButton = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponClipButton == null) {
        break missingId;
      }
      BtnPdpCouponClipBinding binding_includeCouponClipButton = BtnPdpCouponClipBinding.bind(includeCouponClipButton);

      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_plp_coupon_check;
      ImageView ivPlpCouponCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPlpCouponCheck == null) {
        break missingId;
      }

      id = R.id.tv_coupon_details_expiration_alert;
      TextView tvCouponDetailsExpirationAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailsExpirationAlert == null) {
        break missingId;
      }

      id = R.id.tv_plp_coupon_status;
      TextView tvPlpCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlpCouponStatus == null) {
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

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      return new ItemCouponResultBinding((ConstraintLayout) rootView, couponClippedLayout, couponLayout, imgCoupon, binding_includeCouponClipButton, itemContainer, ivPlpCouponCheck, tvCouponDetailsExpirationAlert, tvPlpCouponStatus, txtCouponDetails, txtCouponExpireDate, txtProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
