/*
 * Binds a shop collection item made of an image and a title under a ConstraintLayout root. inflate
 * builds the layout unattached, adds it to the parent on request and passes it to bind. bind looks
 * up the image and then the title, and throws a NullPointerException naming the first one absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

public final class ShopItemCollectiosBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView itemImage;

  @NonNull public final TextView itemTitle;

  /**
   * The root is the last constructor argument, after the image and title, which differs from the
   * field order; bind passes the views in this order.
   */
  public ShopItemCollectiosBinding(
      @NonNull final ImageView itemImage,
      @NonNull final TextView itemTitle,
      @NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemCollectiosBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_item_collectios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemCollectiosBinding bind(@NonNull View rootView) {
    // id is updated before the second lookup, so the thrown message names item_title when only the
    // title is absent.
    int id = R.id.item_image;
    ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
    if (itemImage != null) {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle != null) {
        return new ShopItemCollectiosBinding(itemImage, itemTitle, (ConstraintLayout) rootView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
