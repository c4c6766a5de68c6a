package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_shop_and_earn_banner.xml', the home screen's shop and earn banner.
 */
public final class HomeShopAndEarnBannerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView ivShopAndEarnBanner;

  private HomeShopAndEarnBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopAndEarnBanner) {
    this.rootView = rootView;
    this.ivShopAndEarnBanner = ivShopAndEarnBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShopAndEarnBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShopAndEarnBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_shop_and_earn_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShopAndEarnBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop_and_earn_banner;
      ImageView ivShopAndEarnBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivShopAndEarnBanner == null) {
        break missingId;
      }
      return new HomeShopAndEarnBannerBinding((LinearLayout) rootView, ivShopAndEarnBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
