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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemViewAllBonusOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bonusOfferProgressBar;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProgressBarCount;

  private ItemViewAllBonusOffersBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar bonusOfferProgressBar, @NonNull MaterialButton btnAddToCart, @NonNull MaterialCardView cardView, @NonNull ImageView imgProduct, @NonNull TextView tvExpireDate, @NonNull TextView tvPoints, @NonNull TextView tvProductDescription, @NonNull TextView tvProgressBarCount) {
    this.rootView = rootView;
    this.bonusOfferProgressBar = bonusOfferProgressBar;
    this.btnAddToCart = btnAddToCart;
    this.cardView = cardView;
    this.imgProduct = imgProduct;
    this.tvExpireDate = tvExpireDate;
    this.tvPoints = tvPoints;
    this.tvProductDescription = tvProductDescription;
    this.tvProgressBarCount = tvProgressBarCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllBonusOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllBonusOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_all_bonus_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllBonusOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonus_offer_progress_bar;
      ProgressBar bonusOfferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bonusOfferProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_count;
      TextView tvProgressBarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarCount == null) {
        break missingId;
      }

      return new ItemViewAllBonusOffersBinding((ConstraintLayout) rootView, bonusOfferProgressBar, btnAddToCart, cardView, imgProduct, tvExpireDate, tvPoints, tvProductDescription, tvProgressBarCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
