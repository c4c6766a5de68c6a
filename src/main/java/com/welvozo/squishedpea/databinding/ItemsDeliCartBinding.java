package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'items_deli_cart.xml' for binding generation
 */
public final class ItemsDeliCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeliCartProduct;

  @NonNull
  public final TextView tvDeliCartProductName;

  @NonNull
  public final TextView tvDeliCartProductCutWeight;

  @NonNull
  public final TextView tvDeliCartProductSellPrice;

  @NonNull
  public final TextView tvDeliCartProductRegularPrice;

  @NonNull
  public final TextView tvDeliCartProductTotalPrice;

  @NonNull
  public final TextView tvDeliCartProductOutOfStock;

  private ItemsDeliCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeliCartProduct,
      @NonNull TextView tvDeliCartProductName,
      @NonNull TextView tvDeliCartProductCutWeight,
      @NonNull TextView tvDeliCartProductSellPrice,
      @NonNull TextView tvDeliCartProductRegularPrice,
      @NonNull TextView tvDeliCartProductTotalPrice,
      @NonNull TextView tvDeliCartProductOutOfStock) {
    this.rootView = rootView;
    this.imgDeliCartProduct = imgDeliCartProduct;
    this.tvDeliCartProductName = tvDeliCartProductName;
    this.tvDeliCartProductCutWeight = tvDeliCartProductCutWeight;
    this.tvDeliCartProductSellPrice = tvDeliCartProductSellPrice;
    this.tvDeliCartProductRegularPrice = tvDeliCartProductRegularPrice;
    this.tvDeliCartProductTotalPrice = tvDeliCartProductTotalPrice;
    this.tvDeliCartProductOutOfStock = tvDeliCartProductOutOfStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsDeliCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsDeliCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_deli_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsDeliCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_deli_cart_product;
      ImageView imgDeliCartProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliCartProduct == null) {
        break missingId;
      }

      id = R.id.tv_deli_cart_product_name;
      TextView tvDeliCartProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliCartProductName == null) {
        break missingId;
      }

      id = R.id.tv_deli_cart_product_cut_weight;
      TextView tvDeliCartProductCutWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliCartProductCutWeight == null) {
        break missingId;
      }

      id = R.id.tv_deli_cart_product_sell_price;
      TextView tvDeliCartProductSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliCartProductSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_deli_cart_product_regular_price;
      TextView tvDeliCartProductRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliCartProductRegularPrice == null) {
        break missingId;
      }

      id = R.id.tv_deli_cart_product_total_price;
      TextView tvDeliCartProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliCartProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_deli_cart_product_out_of_stock;
      TextView tvDeliCartProductOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliCartProductOutOfStock == null) {
        break missingId;
      }

      return new ItemsDeliCartBinding((LinearLayout) rootView, imgDeliCartProduct, tvDeliCartProductName, tvDeliCartProductCutWeight, tvDeliCartProductSellPrice, tvDeliCartProductRegularPrice, tvDeliCartProductTotalPrice, tvDeliCartProductOutOfStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
