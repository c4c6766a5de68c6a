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
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemSpecialOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivatedTileCountdownBy;

  @NonNull
  public final ConstraintLayout clActivatedTilePointUseBy;

  @NonNull
  public final ImageView imgActivatedTileSpecialOfferProductUseBy;

  @NonNull
  public final ImageView imgTickMarkUseBy;

  @NonNull
  public final TextView txtActivatedTileActivatedUseBy;

  @NonNull
  public final TextView txtActivatedTileItemNameUseBy;

  @NonNull
  public final TextView txtActivatedTileUseDateUseBy;

  private ItemSpecialOffersBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clActivatedTileCountdownBy, @NonNull ConstraintLayout clActivatedTilePointUseBy, @NonNull ImageView imgActivatedTileSpecialOfferProductUseBy, @NonNull ImageView imgTickMarkUseBy, @NonNull TextView txtActivatedTileActivatedUseBy, @NonNull TextView txtActivatedTileItemNameUseBy, @NonNull TextView txtActivatedTileUseDateUseBy) {
    this.rootView = rootView;
    this.clActivatedTileCountdownBy = clActivatedTileCountdownBy;
    this.clActivatedTilePointUseBy = clActivatedTilePointUseBy;
    this.imgActivatedTileSpecialOfferProductUseBy = imgActivatedTileSpecialOfferProductUseBy;
    this.imgTickMarkUseBy = imgTickMarkUseBy;
    this.txtActivatedTileActivatedUseBy = txtActivatedTileActivatedUseBy;
    this.txtActivatedTileItemNameUseBy = txtActivatedTileItemNameUseBy;
    this.txtActivatedTileUseDateUseBy = txtActivatedTileUseDateUseBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_activated_tile_countdown_by;
      ConstraintLayout clActivatedTileCountdownBy = ViewBindings.findChildViewById(rootView, id);
      if (clActivatedTileCountdownBy == null) {
        break missingId;
      }

      id = R.id.cl_activated_tile_point_use_by;
      ConstraintLayout clActivatedTilePointUseBy = ViewBindings.findChildViewById(rootView, id);
      if (clActivatedTilePointUseBy == null) {
        break missingId;
      }

      id = R.id.img_activated_tile_special_offer_product_use_by;
      ImageView imgActivatedTileSpecialOfferProductUseBy = ViewBindings.findChildViewById(rootView, id);
      if (imgActivatedTileSpecialOfferProductUseBy == null) {
        break missingId;
      }

      id = R.id.img_tick_mark_use_by;
      ImageView imgTickMarkUseBy = ViewBindings.findChildViewById(rootView, id);
      if (imgTickMarkUseBy == null) {
        break missingId;
      }

      id = R.id.txt_activated_tile_activated_use_by;
      TextView txtActivatedTileActivatedUseBy = ViewBindings.findChildViewById(rootView, id);
      if (txtActivatedTileActivatedUseBy == null) {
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

      return new ItemSpecialOffersBinding((ConstraintLayout) rootView, clActivatedTileCountdownBy, clActivatedTilePointUseBy, imgActivatedTileSpecialOfferProductUseBy, imgTickMarkUseBy, txtActivatedTileActivatedUseBy, txtActivatedTileItemNameUseBy, txtActivatedTileUseDateUseBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
