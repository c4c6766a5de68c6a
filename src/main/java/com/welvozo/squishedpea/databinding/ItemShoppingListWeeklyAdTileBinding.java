package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'item_shopping_list_weekly_ad_tile.xml', a weekly-ad row of the shopping list.
 */
public final class ItemShoppingListWeeklyAdTileBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final View checkboxClickableArea;
  @NonNull public final CheckBox cbSelection;
  @NonNull public final ConstraintLayout tvSubCategoryLayout;
  @NonNull public final TextView txtSubCategoryName;
  @NonNull public final ImageView imgWeeklyAdProductImage;
  @NonNull public final TextView txtWeeklyAdSave;
  @NonNull public final TextView txtWeeklyAdProductName;
  @NonNull public final TextView txtWeeklyAdDescription;
  @NonNull public final TextView txtWeeklyAdExpiration;
  @NonNull public final MaterialButton btnShopNow;

  private ItemShoppingListWeeklyAdTileBinding(@NonNull ConstraintLayout rootView, @NonNull View checkboxClickableArea, @NonNull CheckBox cbSelection, @NonNull ConstraintLayout tvSubCategoryLayout, @NonNull TextView txtSubCategoryName, @NonNull ImageView imgWeeklyAdProductImage, @NonNull TextView txtWeeklyAdSave, @NonNull TextView txtWeeklyAdProductName, @NonNull TextView txtWeeklyAdDescription, @NonNull TextView txtWeeklyAdExpiration, @NonNull MaterialButton btnShopNow) {
    this.rootView = rootView;
    this.checkboxClickableArea = checkboxClickableArea;
    this.cbSelection = cbSelection;
    this.tvSubCategoryLayout = tvSubCategoryLayout;
    this.txtSubCategoryName = txtSubCategoryName;
    this.imgWeeklyAdProductImage = imgWeeklyAdProductImage;
    this.txtWeeklyAdSave = txtWeeklyAdSave;
    this.txtWeeklyAdProductName = txtWeeklyAdProductName;
    this.txtWeeklyAdDescription = txtWeeklyAdDescription;
    this.txtWeeklyAdExpiration = txtWeeklyAdExpiration;
    this.btnShopNow = btnShopNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListWeeklyAdTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListWeeklyAdTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_list_weekly_ad_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListWeeklyAdTileBinding bind(@NonNull View rootView) {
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
      id = R.id.img_weekly_ad_product_image;
      ImageView imgWeeklyAdProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgWeeklyAdProductImage == null) {
        break missingId;
      }
      id = R.id.txt_weekly_ad_save;
      TextView txtWeeklyAdSave = ViewBindings.findChildViewById(rootView, id);
      if (txtWeeklyAdSave == null) {
        break missingId;
      }
      id = R.id.txt_weekly_ad_product_name;
      TextView txtWeeklyAdProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtWeeklyAdProductName == null) {
        break missingId;
      }
      id = R.id.txt_weekly_ad_description;
      TextView txtWeeklyAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtWeeklyAdDescription == null) {
        break missingId;
      }
      id = R.id.txt_weekly_ad_expiration;
      TextView txtWeeklyAdExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtWeeklyAdExpiration == null) {
        break missingId;
      }
      id = R.id.btn_shop_now;
      MaterialButton btnShopNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShopNow == null) {
        break missingId;
      }
      return new ItemShoppingListWeeklyAdTileBinding((ConstraintLayout) rootView, checkboxClickableArea, cbSelection, tvSubCategoryLayout, txtSubCategoryName, imgWeeklyAdProductImage, txtWeeklyAdSave, txtWeeklyAdProductName, txtWeeklyAdDescription, txtWeeklyAdExpiration, btnShopNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
