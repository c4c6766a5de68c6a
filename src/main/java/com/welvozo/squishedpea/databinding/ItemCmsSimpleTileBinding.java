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
import com.google.android.material.card.MaterialCardView;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'item_cms_simple_tile.xml', a small CMS tile on the home screen.
 */
public final class ItemCmsSimpleTileBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;
  @NonNull public final ImageView imgCmsSimpleTile;
  @NonNull public final TextView tvCmsSimpleTileDescription;

  private ItemCmsSimpleTileBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgCmsSimpleTile, @NonNull TextView tvCmsSimpleTileDescription) {
    this.rootView = rootView;
    this.imgCmsSimpleTile = imgCmsSimpleTile;
    this.tvCmsSimpleTileDescription = tvCmsSimpleTileDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsSimpleTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsSimpleTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_simple_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsSimpleTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cms_simple_tile;
      ImageView imgCmsSimpleTile = ViewBindings.findChildViewById(rootView, id);
      if (imgCmsSimpleTile == null) {
        break missingId;
      }
      id = R.id.tv_cms_simple_tile_description;
      TextView tvCmsSimpleTileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCmsSimpleTileDescription == null) {
        break missingId;
      }
      return new ItemCmsSimpleTileBinding((MaterialCardView) rootView, imgCmsSimpleTile, tvCmsSimpleTileDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
