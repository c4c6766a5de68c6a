package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Constructor takes the root last, after the image and title, unlike the field order.
 */
public final class ShopItemCollectiosBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView itemImage;

  @NonNull public final TextView itemTitle;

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
}
