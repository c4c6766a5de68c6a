package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import java.lang.Override;

public final class ShopAndEarnCpgBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCpgBanner;

  @NonNull
  public final TextView tvCpgBannerDesc;

  @NonNull
  public final TextView tvCpgBannerTitle;

  public ShopAndEarnCpgBannerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCpgBanner, @NonNull TextView tvCpgBannerDesc, @NonNull TextView tvCpgBannerTitle) {
    this.rootView = rootView;
    this.ivCpgBanner = ivCpgBanner;
    this.tvCpgBannerDesc = tvCpgBannerDesc;
    this.tvCpgBannerTitle = tvCpgBannerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
