package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.save.utils.CouponTileButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemPortraitCouponTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CouponTileButton btnClip;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout cnCouponItem;

  @NonNull
  public final ProgressBar couponClipProgressBar;

  @NonNull
  public final ImageView imgCouponIcon;

  @NonNull
  public final ImageView imgCouponProductImage;

  @NonNull
  public final TextView txtCouponExpiration;

  @NonNull
  public final TextView txtCouponExpirationAlert;

  @NonNull
  public final TextView txtCouponTitle;

  @NonNull
  public final TextView txtItemDescription;

  @NonNull
  public final TextView txtItemName;

  private ItemPortraitCouponTileBinding(@NonNull ConstraintLayout rootView, @NonNull CouponTileButton btnClip, @NonNull ImageView check, @NonNull ConstraintLayout cnCouponItem, @NonNull ProgressBar couponClipProgressBar, @NonNull ImageView imgCouponIcon, @NonNull ImageView imgCouponProductImage, @NonNull TextView txtCouponExpiration, @NonNull TextView txtCouponExpirationAlert, @NonNull TextView txtCouponTitle, @NonNull TextView txtItemDescription, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.btnClip = btnClip;
    this.check = check;
    this.cnCouponItem = cnCouponItem;
    this.couponClipProgressBar = couponClipProgressBar;
    this.imgCouponIcon = imgCouponIcon;
    this.imgCouponProductImage = imgCouponProductImage;
    this.txtCouponExpiration = txtCouponExpiration;
    this.txtCouponExpirationAlert = txtCouponExpirationAlert;
    this.txtCouponTitle = txtCouponTitle;
    this.txtItemDescription = txtItemDescription;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitCouponTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitCouponTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portrait_coupon_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitCouponTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_clip;
      CouponTileButton btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      ConstraintLayout cnCouponItem = (ConstraintLayout) rootView;

      id = R.id.coupon_clip_progress_bar;
      ProgressBar couponClipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (couponClipProgressBar == null) {
        break missingId;
      }

      id = R.id.img_coupon_icon;
      ImageView imgCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponIcon == null) {
        break missingId;
      }

      id = R.id.img_coupon_product_image;
      ImageView imgCouponProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponProductImage == null) {
        break missingId;
      }

      id = R.id.txt_coupon_expiration;
      TextView txtCouponExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponExpiration == null) {
        break missingId;
      }

      id = R.id.txt_coupon_expiration_alert;
      TextView txtCouponExpirationAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponExpirationAlert == null) {
        break missingId;
      }

      id = R.id.txt_coupon_title;
      TextView txtCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponTitle == null) {
        break missingId;
      }

      id = R.id.txt_item_description;
      TextView txtItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDescription == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      return new ItemPortraitCouponTileBinding((ConstraintLayout) rootView, btnClip, check, cnCouponItem, couponClipProgressBar, imgCouponIcon, imgCouponProductImage, txtCouponExpiration, txtCouponExpirationAlert, txtCouponTitle, txtItemDescription, txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
