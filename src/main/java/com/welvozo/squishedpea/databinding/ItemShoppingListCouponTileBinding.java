package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Binding for 'item_shopping_list_coupon_tile.xml', a coupon row of the shopping list.
 */
public final class ItemShoppingListCouponTileBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final View checkboxClickableArea;
  @NonNull public final CheckBox cbSelection;
  @NonNull public final ConstraintLayout tvSubCategoryLayout;
  @NonNull public final TextView txtSubCategoryName;
  @NonNull public final ImageView imgCouponProductImage;
  @NonNull public final TextView txtCouponAmountSave;
  @NonNull public final TextView txtCouponName;
  @NonNull public final TextView txtCouponDescription;
  @NonNull public final TextView txtCouponExpiration;
  @NonNull public final TextView txtCouponExpirationAlert;
  @NonNull public final CouponTileButton btnClip;
  @NonNull public final ProgressBar couponClipProgressBar;
  @NonNull public final ImageView check;
  @NonNull public final TextView tvCouponFulfilled;

  private ItemShoppingListCouponTileBinding(@NonNull ConstraintLayout rootView, @NonNull View checkboxClickableArea, @NonNull CheckBox cbSelection, @NonNull ConstraintLayout tvSubCategoryLayout, @NonNull TextView txtSubCategoryName, @NonNull ImageView imgCouponProductImage, @NonNull TextView txtCouponAmountSave, @NonNull TextView txtCouponName, @NonNull TextView txtCouponDescription, @NonNull TextView txtCouponExpiration, @NonNull TextView txtCouponExpirationAlert, @NonNull CouponTileButton btnClip, @NonNull ProgressBar couponClipProgressBar, @NonNull ImageView check, @NonNull TextView tvCouponFulfilled) {
    this.rootView = rootView;
    this.checkboxClickableArea = checkboxClickableArea;
    this.cbSelection = cbSelection;
    this.tvSubCategoryLayout = tvSubCategoryLayout;
    this.txtSubCategoryName = txtSubCategoryName;
    this.imgCouponProductImage = imgCouponProductImage;
    this.txtCouponAmountSave = txtCouponAmountSave;
    this.txtCouponName = txtCouponName;
    this.txtCouponDescription = txtCouponDescription;
    this.txtCouponExpiration = txtCouponExpiration;
    this.txtCouponExpirationAlert = txtCouponExpirationAlert;
    this.btnClip = btnClip;
    this.couponClipProgressBar = couponClipProgressBar;
    this.check = check;
    this.tvCouponFulfilled = tvCouponFulfilled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListCouponTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListCouponTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_list_coupon_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListCouponTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_clickable_area;
      View checkboxClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (checkboxClickableArea == null) {
        break missingId;
      }
      id = R.id.cb_selection;
      CheckBox cbSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbSelection == null) {
        break missingId;
      }
      id = R.id.tv_sub_category_layout;
      ConstraintLayout tvSubCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryLayout == null) {
        break missingId;
      }
      id = R.id.txt_sub_category_name;
      TextView txtSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategoryName == null) {
        break missingId;
      }
      id = R.id.img_coupon_product_image;
      ImageView imgCouponProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponProductImage == null) {
        break missingId;
      }
      id = R.id.txt_coupon_amount_save;
      TextView txtCouponAmountSave = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponAmountSave == null) {
        break missingId;
      }
      id = R.id.txt_coupon_name;
      TextView txtCouponName = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponName == null) {
        break missingId;
      }
      id = R.id.txt_coupon_description;
      TextView txtCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponDescription == null) {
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
      id = R.id.btn_clip;
      CouponTileButton btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
        break missingId;
      }
      id = R.id.coupon_clip_progress_bar;
      ProgressBar couponClipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (couponClipProgressBar == null) {
        break missingId;
      }
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }
      id = R.id.tv_coupon_fulfilled;
      TextView tvCouponFulfilled = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFulfilled == null) {
        break missingId;
      }
      return new ItemShoppingListCouponTileBinding((ConstraintLayout) rootView, checkboxClickableArea, cbSelection, tvSubCategoryLayout, txtSubCategoryName, imgCouponProductImage, txtCouponAmountSave, txtCouponName, txtCouponDescription, txtCouponExpiration, txtCouponExpirationAlert, btnClip, couponClipProgressBar, check, tvCouponFulfilled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
