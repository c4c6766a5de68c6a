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
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemPortraitShopAndEarnCompletedOfferTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShopProducts;

  @NonNull
  public final ImageView imgShopAndEarnOffer;

  @NonNull
  public final TextView tvAmountSpent;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvShopAndEarnOfferTitle;

  private ItemPortraitShopAndEarnCompletedOfferTileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnShopProducts, @NonNull ImageView imgShopAndEarnOffer, @NonNull TextView tvAmountSpent, @NonNull TextView tvEarn, @NonNull TextView tvShopAndEarnOfferTitle) {
    this.rootView = rootView;
    this.btnShopProducts = btnShopProducts;
    this.imgShopAndEarnOffer = imgShopAndEarnOffer;
    this.tvAmountSpent = tvAmountSpent;
    this.tvEarn = tvEarn;
    this.tvShopAndEarnOfferTitle = tvShopAndEarnOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitShopAndEarnCompletedOfferTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitShopAndEarnCompletedOfferTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portrait_shop_and_earn_completed_offer_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitShopAndEarnCompletedOfferTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_shop_products;
      MaterialButton btnShopProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnShopProducts == null) {
        break missingId;
      }

      id = R.id.img_shop_and_earn_offer;
      ImageView imgShopAndEarnOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgShopAndEarnOffer == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent;
      TextView tvAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpent == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_shop_and_earn_offer_title;
      TextView tvShopAndEarnOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAndEarnOfferTitle == null) {
        break missingId;
      }

      return new ItemPortraitShopAndEarnCompletedOfferTileBinding((ConstraintLayout) rootView, btnShopProducts, imgShopAndEarnOffer, tvAmountSpent, tvEarn, tvShopAndEarnOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
