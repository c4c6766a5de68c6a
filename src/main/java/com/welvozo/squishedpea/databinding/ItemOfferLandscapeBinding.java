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

public final class ItemOfferLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountSpent;

  @NonNull
  public final LinearProgressIndicator amountSpentProgress;

  @NonNull
  public final MaterialButton btnShopProducts;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView earnAmount;

  @NonNull
  public final ImageView imgShopAndEarnRewards;

  private ItemOfferLandscapeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountSpent, @NonNull LinearProgressIndicator amountSpentProgress, @NonNull MaterialButton btnShopProducts, @NonNull TextView couponDescription, @NonNull TextView couponTitle, @NonNull TextView earnAmount, @NonNull ImageView imgShopAndEarnRewards) {
    this.rootView = rootView;
    this.amountSpent = amountSpent;
    this.amountSpentProgress = amountSpentProgress;
    this.btnShopProducts = btnShopProducts;
    this.couponDescription = couponDescription;
    this.couponTitle = couponTitle;
    this.earnAmount = earnAmount;
    this.imgShopAndEarnRewards = imgShopAndEarnRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_spent;
      TextView amountSpent = ViewBindings.findChildViewById(rootView, id);
      if (amountSpent == null) {
        break missingId;
      }

      id = R.id.amount_spent_progress;
      LinearProgressIndicator amountSpentProgress = ViewBindings.findChildViewById(rootView, id);
      if (amountSpentProgress == null) {
        break missingId;
      }

      id = R.id.btn_shop_products;
      MaterialButton btnShopProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnShopProducts == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.earn_amount;
      TextView earnAmount = ViewBindings.findChildViewById(rootView, id);
      if (earnAmount == null) {
        break missingId;
      }

      id = R.id.img_shop_and_earn_rewards;
      ImageView imgShopAndEarnRewards = ViewBindings.findChildViewById(rootView, id);
      if (imgShopAndEarnRewards == null) {
        break missingId;
      }

      return new ItemOfferLandscapeBinding((ConstraintLayout) rootView, amountSpent, amountSpentProgress, btnShopProducts, couponDescription, couponTitle, earnAmount, imgShopAndEarnRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
