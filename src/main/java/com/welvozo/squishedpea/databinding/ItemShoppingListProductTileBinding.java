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
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton;
import com.welvozo.squishedpea.customviews.tags.SaleTag;

/**
 * Binding for 'item_shopping_list_product_tile.xml', a product row of the shopping list.
 */
public final class ItemShoppingListProductTileBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final View checkboxClickableArea;
  @NonNull public final CheckBox cbSelection;
  @NonNull public final ConstraintLayout tvSubCategoryLayout;
  @NonNull public final TextView txtSubCategoryName;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final ImageView imgProduct;
  @NonNull public final TextView tvProductType;
  @NonNull public final TextView txtProductTitle;
  @NonNull public final TextView txtProductDetails;
  @NonNull public final SaleTag tagSale;
  @NonNull public final TextView txtProductPrice;
  @NonNull public final TextView txtProductRegularPrice;
  @NonNull public final AddToCartButton btnPlpAddToCart;

  private ItemShoppingListProductTileBinding(@NonNull ConstraintLayout rootView, @NonNull View checkboxClickableArea, @NonNull CheckBox cbSelection, @NonNull ConstraintLayout tvSubCategoryLayout, @NonNull TextView txtSubCategoryName, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgProduct, @NonNull TextView tvProductType, @NonNull TextView txtProductTitle, @NonNull TextView txtProductDetails, @NonNull SaleTag tagSale, @NonNull TextView txtProductPrice, @NonNull TextView txtProductRegularPrice, @NonNull AddToCartButton btnPlpAddToCart) {
    this.rootView = rootView;
    this.checkboxClickableArea = checkboxClickableArea;
    this.cbSelection = cbSelection;
    this.tvSubCategoryLayout = tvSubCategoryLayout;
    this.txtSubCategoryName = txtSubCategoryName;
    this.contentLayout = contentLayout;
    this.imgProduct = imgProduct;
    this.tvProductType = tvProductType;
    this.txtProductTitle = txtProductTitle;
    this.txtProductDetails = txtProductDetails;
    this.tagSale = tagSale;
    this.txtProductPrice = txtProductPrice;
    this.txtProductRegularPrice = txtProductRegularPrice;
    this.btnPlpAddToCart = btnPlpAddToCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListProductTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListProductTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_list_product_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListProductTileBinding bind(@NonNull View rootView) {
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
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }
      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }
      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }
      id = R.id.txt_product_details;
      TextView txtProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetails == null) {
        break missingId;
      }
      id = R.id.tag_sale;
      SaleTag tagSale = ViewBindings.findChildViewById(rootView, id);
      if (tagSale == null) {
        break missingId;
      }
      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }
      id = R.id.txt_product_regular_price;
      TextView txtProductRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductRegularPrice == null) {
        break missingId;
      }
      id = R.id.btn_plp_add_to_cart;
      AddToCartButton btnPlpAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnPlpAddToCart == null) {
        break missingId;
      }
      return new ItemShoppingListProductTileBinding((ConstraintLayout) rootView, checkboxClickableArea, cbSelection, tvSubCategoryLayout, txtSubCategoryName, contentLayout, imgProduct, tvProductType, txtProductTitle, txtProductDetails, tagSale, txtProductPrice, txtProductRegularPrice, btnPlpAddToCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
