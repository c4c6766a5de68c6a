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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemPortraitShopAndEarnOfferTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShopProducts;

  @NonNull
  public final ImageView imgShopAndEarnOffer;

  @NonNull
  public final LinearProgressIndicator lpiAmountSpentProgress;

  @NonNull
  public final TextView tvAmountSpent;

  @NonNull
  public final TextView tvEarnValue;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvShopAndEarnOfferTitle;

  private ItemPortraitShopAndEarnOfferTileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnShopProducts, @NonNull ImageView imgShopAndEarnOffer, @NonNull LinearProgressIndicator lpiAmountSpentProgress, @NonNull TextView tvAmountSpent, @NonNull TextView tvEarnValue, @NonNull TextView tvOfferDescription, @NonNull TextView tvShopAndEarnOfferTitle) {
    this.rootView = rootView;
    this.btnShopProducts = btnShopProducts;
    this.imgShopAndEarnOffer = imgShopAndEarnOffer;
    this.lpiAmountSpentProgress = lpiAmountSpentProgress;
    this.tvAmountSpent = tvAmountSpent;
    this.tvEarnValue = tvEarnValue;
    this.tvOfferDescription = tvOfferDescription;
    this.tvShopAndEarnOfferTitle = tvShopAndEarnOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitShopAndEarnOfferTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitShopAndEarnOfferTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portrait_shop_and_earn_offer_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitShopAndEarnOfferTileBinding bind(@NonNull View rootView) {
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

      id = R.id.lpi_amount_spent_progress;
      LinearProgressIndicator lpiAmountSpentProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiAmountSpentProgress == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent;
      TextView tvAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpent == null) {
        break missingId;
      }

      id = R.id.tv_earn_value;
      TextView tvEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnValue == null) {
        break missingId;
      }

      id = R.id.tv_offer_description;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_shop_and_earn_offer_title;
      TextView tvShopAndEarnOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAndEarnOfferTitle == null) {
        break missingId;
      }

      return new ItemPortraitShopAndEarnOfferTileBinding((ConstraintLayout) rootView, btnShopProducts, imgShopAndEarnOffer, lpiAmountSpentProgress, tvAmountSpent, tvEarnValue, tvOfferDescription, tvShopAndEarnOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
