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

public final class ItemOfferCompletedLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountSpent;

  @NonNull
  public final MaterialButton btnShopProducts;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView imgShopAndEarnRewards;

  @NonNull
  public final TextView tvEarn;

  private ItemOfferCompletedLandscapeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountSpent, @NonNull MaterialButton btnShopProducts, @NonNull TextView couponTitle, @NonNull ImageView imgShopAndEarnRewards, @NonNull TextView tvEarn) {
    this.rootView = rootView;
    this.amountSpent = amountSpent;
    this.btnShopProducts = btnShopProducts;
    this.couponTitle = couponTitle;
    this.imgShopAndEarnRewards = imgShopAndEarnRewards;
    this.tvEarn = tvEarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferCompletedLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferCompletedLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_completed_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferCompletedLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_spent;
      TextView amountSpent = ViewBindings.findChildViewById(rootView, id);
      if (amountSpent == null) {
        break missingId;
      }

      id = R.id.btn_shop_products;
      MaterialButton btnShopProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnShopProducts == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.img_shop_and_earn_rewards;
      ImageView imgShopAndEarnRewards = ViewBindings.findChildViewById(rootView, id);
      if (imgShopAndEarnRewards == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      return new ItemOfferCompletedLandscapeBinding((ConstraintLayout) rootView, amountSpent, btnShopProducts, couponTitle, imgShopAndEarnRewards, tvEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
