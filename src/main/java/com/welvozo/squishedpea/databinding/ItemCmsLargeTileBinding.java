package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'item_cms_large_tile.xml', a large CMS tile on the home screen.
 */
public final class ItemCmsLargeTileBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final ImageView imgCmsLargeTile;
  @NonNull public final TextView tvCmsLargeTileTitle;
  @NonNull public final TextView tvCmsLargeTileDescription;
  @NonNull public final MaterialButton btnCmsLargeTileShop;

  private ItemCmsLargeTileBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgCmsLargeTile, @NonNull TextView tvCmsLargeTileTitle, @NonNull TextView tvCmsLargeTileDescription, @NonNull MaterialButton btnCmsLargeTileShop) {
    this.rootView = rootView;
    this.imgCmsLargeTile = imgCmsLargeTile;
    this.tvCmsLargeTileTitle = tvCmsLargeTileTitle;
    this.tvCmsLargeTileDescription = tvCmsLargeTileDescription;
    this.btnCmsLargeTileShop = btnCmsLargeTileShop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsLargeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsLargeTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_large_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsLargeTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cms_large_tile;
      ImageView imgCmsLargeTile = ViewBindings.findChildViewById(rootView, id);
      if (imgCmsLargeTile == null) {
        break missingId;
      }
      id = R.id.tv_cms_large_tile_title;
      TextView tvCmsLargeTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmsLargeTileTitle == null) {
        break missingId;
      }
      id = R.id.tv_cms_large_tile_description;
      TextView tvCmsLargeTileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCmsLargeTileDescription == null) {
        break missingId;
      }
      id = R.id.btn_cms_large_tile_shop;
      MaterialButton btnCmsLargeTileShop = ViewBindings.findChildViewById(rootView, id);
      if (btnCmsLargeTileShop == null) {
        break missingId;
      }
      return new ItemCmsLargeTileBinding((MaterialCardView) rootView, imgCmsLargeTile, tvCmsLargeTileTitle, tvCmsLargeTileDescription, btnCmsLargeTileShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
