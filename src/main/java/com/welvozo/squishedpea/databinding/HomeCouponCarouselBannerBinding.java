package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_coupon_carousel_banner.xml', the home screen's coupon carousel.
 */
public final class HomeCouponCarouselBannerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvTitle;
  @NonNull public final MaterialButton btnSeeAllDeal;
  @NonNull public final RecyclerView rvCarouselBanner;

  private HomeCouponCarouselBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull MaterialButton btnSeeAllDeal, @NonNull RecyclerView rvCarouselBanner) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnSeeAllDeal = btnSeeAllDeal;
    this.rvCarouselBanner = rvCarouselBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCouponCarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCouponCarouselBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_coupon_carousel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCouponCarouselBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.btn_see_all_deal;
      MaterialButton btnSeeAllDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllDeal == null) {
        break missingId;
      }
      id = R.id.rv_carousel_banner;
      RecyclerView rvCarouselBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvCarouselBanner == null) {
        break missingId;
      }
      return new HomeCouponCarouselBannerBinding((LinearLayout) rootView, tvTitle, btnSeeAllDeal, rvCarouselBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
