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
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemsSpecialOffersCardActivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView activatedItemCardView;

  @NonNull
  public final MaterialCardView completeItemCardView;

  @NonNull
  public final MaterialCardView deactivatedCardView;

  @NonNull
  public final MaterialCardView defaultCardView;

  @NonNull
  public final ImageView imgActivatedTileSpecialOfferProductUseBy;

  @NonNull
  public final ImageView imgCompleteTileSpecialOfferProductUseBy;

  @NonNull
  public final ImageView imgDeactivatedTileSpecialOfferProduct;

  @NonNull
  public final ImageView imgStandardTileSpecialOfferProduct;

  @NonNull
  public final TextView txtActivatedTileActiveByDateLeft;

  @NonNull
  public final TextView txtActivatedTileItemNameUseBy;

  @NonNull
  public final TextView txtActivatedTileUseDateUseBy;

  @NonNull
  public final TextView txtCompleteTileItemNameUseBy;

  @NonNull
  public final TextView txtDeactivatedTileActiveDate;

  @NonNull
  public final TextView txtDeactivatedTileItemName;

  @NonNull
  public final TextView txtDeactivatedTileUseDate;

  @NonNull
  public final TextView txtPointToActive;

  @NonNull
  public final TextView txtStandardPointToActive;

  @NonNull
  public final TextView txtStandardTileActiveDate;

  @NonNull
  public final TextView txtStandardTileActiveDateLeft;

  @NonNull
  public final TextView txtStandardTileItemName;

  @NonNull
  public final TextView txtStandardTileUseDate;

  private ItemsSpecialOffersCardActivateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView activatedItemCardView, @NonNull MaterialCardView completeItemCardView, @NonNull MaterialCardView deactivatedCardView, @NonNull MaterialCardView defaultCardView, @NonNull ImageView imgActivatedTileSpecialOfferProductUseBy, @NonNull ImageView imgCompleteTileSpecialOfferProductUseBy, @NonNull ImageView imgDeactivatedTileSpecialOfferProduct, @NonNull ImageView imgStandardTileSpecialOfferProduct, @NonNull TextView txtActivatedTileActiveByDateLeft, @NonNull TextView txtActivatedTileItemNameUseBy, @NonNull TextView txtActivatedTileUseDateUseBy, @NonNull TextView txtCompleteTileItemNameUseBy, @NonNull TextView txtDeactivatedTileActiveDate, @NonNull TextView txtDeactivatedTileItemName, @NonNull TextView txtDeactivatedTileUseDate, @NonNull TextView txtPointToActive, @NonNull TextView txtStandardPointToActive, @NonNull TextView txtStandardTileActiveDate, @NonNull TextView txtStandardTileActiveDateLeft, @NonNull TextView txtStandardTileItemName, @NonNull TextView txtStandardTileUseDate) {
    this.rootView = rootView;
    this.activatedItemCardView = activatedItemCardView;
    this.completeItemCardView = completeItemCardView;
    this.deactivatedCardView = deactivatedCardView;
    this.defaultCardView = defaultCardView;
    this.imgActivatedTileSpecialOfferProductUseBy = imgActivatedTileSpecialOfferProductUseBy;
    this.imgCompleteTileSpecialOfferProductUseBy = imgCompleteTileSpecialOfferProductUseBy;
    this.imgDeactivatedTileSpecialOfferProduct = imgDeactivatedTileSpecialOfferProduct;
    this.imgStandardTileSpecialOfferProduct = imgStandardTileSpecialOfferProduct;
    this.txtActivatedTileActiveByDateLeft = txtActivatedTileActiveByDateLeft;
    this.txtActivatedTileItemNameUseBy = txtActivatedTileItemNameUseBy;
    this.txtActivatedTileUseDateUseBy = txtActivatedTileUseDateUseBy;
    this.txtCompleteTileItemNameUseBy = txtCompleteTileItemNameUseBy;
    this.txtDeactivatedTileActiveDate = txtDeactivatedTileActiveDate;
    this.txtDeactivatedTileItemName = txtDeactivatedTileItemName;
    this.txtDeactivatedTileUseDate = txtDeactivatedTileUseDate;
    this.txtPointToActive = txtPointToActive;
    this.txtStandardPointToActive = txtStandardPointToActive;
    this.txtStandardTileActiveDate = txtStandardTileActiveDate;
    this.txtStandardTileActiveDateLeft = txtStandardTileActiveDateLeft;
    this.txtStandardTileItemName = txtStandardTileItemName;
    this.txtStandardTileUseDate = txtStandardTileUseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsSpecialOffersCardActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsSpecialOffersCardActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_special_offers_card_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsSpecialOffersCardActivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activated_item_card_view;
      MaterialCardView activatedItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (activatedItemCardView == null) {
        break missingId;
      }

      id = R.id.complete_item_card_view;
      MaterialCardView completeItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (completeItemCardView == null) {
        break missingId;
      }

      id = R.id.deactivated_card_view;
      MaterialCardView deactivatedCardView = ViewBindings.findChildViewById(rootView, id);
      if (deactivatedCardView == null) {
        break missingId;
      }

      id = R.id.default_card_view;
      MaterialCardView defaultCardView = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardView == null) {
        break missingId;
      }

      id = R.id.img_activated_tile_special_offer_product_use_by;
      ImageView imgActivatedTileSpecialOfferProductUseBy = ViewBindings.findChildViewById(rootView, id);
      if (imgActivatedTileSpecialOfferProductUseBy == null) {
        break missingId;
      }

      id = R.id.img_complete_tile_special_offer_product_use_by;
      ImageView imgCompleteTileSpecialOfferProductUseBy = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteTileSpecialOfferProductUseBy == null) {
        break missingId;
      }

      id = R.id.img_deactivated_tile_special_offer_product;
      ImageView imgDeactivatedTileSpecialOfferProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgDeactivatedTileSpecialOfferProduct == null) {
        break missingId;
      }

      id = R.id.img_standard_tile_special_offer_product;
      ImageView imgStandardTileSpecialOfferProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgStandardTileSpecialOfferProduct == null) {
        break missingId;
      }

      id = R.id.txt_activated_tile_active_by_date_left;
      TextView txtActivatedTileActiveByDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtActivatedTileActiveByDateLeft == null) {
        break missingId;
      }

      id = R.id.txt_activated_tile_item_name_use_by;
      TextView txtActivatedTileItemNameUseBy = ViewBindings.findChildViewById(rootView, id);
      if (txtActivatedTileItemNameUseBy == null) {
        break missingId;
      }

      id = R.id.txt_activated_tile_use_date_use_by;
      TextView txtActivatedTileUseDateUseBy = ViewBindings.findChildViewById(rootView, id);
      if (txtActivatedTileUseDateUseBy == null) {
        break missingId;
      }

      id = R.id.txt_complete_tile_item_name_use_by;
      TextView txtCompleteTileItemNameUseBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteTileItemNameUseBy == null) {
        break missingId;
      }

      id = R.id.txt_deactivated_tile_active_date;
      TextView txtDeactivatedTileActiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeactivatedTileActiveDate == null) {
        break missingId;
      }

      id = R.id.txt_deactivated_tile_item_name;
      TextView txtDeactivatedTileItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeactivatedTileItemName == null) {
        break missingId;
      }

      id = R.id.txt_deactivated_tile_use_date;
      TextView txtDeactivatedTileUseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeactivatedTileUseDate == null) {
        break missingId;
      }

      id = R.id.txt_point_to_active;
      TextView txtPointToActive = ViewBindings.findChildViewById(rootView, id);
      if (txtPointToActive == null) {
        break missingId;
      }

      id = R.id.txt_standard_point_to_active;
      TextView txtStandardPointToActive = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardPointToActive == null) {
        break missingId;
      }

      id = R.id.txt_standard_tile_active_date;
      TextView txtStandardTileActiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardTileActiveDate == null) {
        break missingId;
      }

      id = R.id.txt_standard_tile_active_date_left;
      TextView txtStandardTileActiveDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardTileActiveDateLeft == null) {
        break missingId;
      }

      id = R.id.txt_standard_tile_item_name;
      TextView txtStandardTileItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardTileItemName == null) {
        break missingId;
      }

      id = R.id.txt_standard_tile_use_date;
      TextView txtStandardTileUseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardTileUseDate == null) {
        break missingId;
      }

      return new ItemsSpecialOffersCardActivateBinding((ConstraintLayout) rootView, activatedItemCardView, completeItemCardView, deactivatedCardView, defaultCardView, imgActivatedTileSpecialOfferProductUseBy, imgCompleteTileSpecialOfferProductUseBy, imgDeactivatedTileSpecialOfferProduct, imgStandardTileSpecialOfferProduct, txtActivatedTileActiveByDateLeft, txtActivatedTileItemNameUseBy, txtActivatedTileUseDateUseBy, txtCompleteTileItemNameUseBy, txtDeactivatedTileActiveDate, txtDeactivatedTileItemName, txtDeactivatedTileUseDate, txtPointToActive, txtStandardPointToActive, txtStandardTileActiveDate, txtStandardTileActiveDateLeft, txtStandardTileItemName, txtStandardTileUseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
