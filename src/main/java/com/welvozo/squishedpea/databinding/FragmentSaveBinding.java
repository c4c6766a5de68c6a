package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSaveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CouponCarouselBinding couponCarousel;

  @NonNull
  public final LayoutClippedCouponsFabBinding fabClippedCoupon;

  @NonNull
  public final BottomsheetSaveBinding includeBottomsheetSave;

  @NonNull
  public final Button viewSavedButton;

  @NonNull
  public final LayoutWeeklyAdCarouselBinding weeklyAdCarousel;

  private FragmentSaveBinding(@NonNull CoordinatorLayout rootView, @NonNull CouponCarouselBinding couponCarousel, @NonNull LayoutClippedCouponsFabBinding fabClippedCoupon, @NonNull BottomsheetSaveBinding includeBottomsheetSave, @NonNull Button viewSavedButton, @NonNull LayoutWeeklyAdCarouselBinding weeklyAdCarousel) {
    this.rootView = rootView;
    this.couponCarousel = couponCarousel;
    this.fabClippedCoupon = fabClippedCoupon;
    this.includeBottomsheetSave = includeBottomsheetSave;
    this.viewSavedButton = viewSavedButton;
    this.weeklyAdCarousel = weeklyAdCarousel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.coupon_carousel;
      View couponCarousel = ViewBindings.findChildViewById(rootView, id);
      if (couponCarousel == null) {
        break missingId;
      }
      CouponCarouselBinding binding_couponCarousel = CouponCarouselBinding.bind(couponCarousel);

      id = R.id.fab_clipped_coupon;
      View fabClippedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fabClippedCoupon == null) {
        break missingId;
      }
      LayoutClippedCouponsFabBinding binding_fabClippedCoupon = LayoutClippedCouponsFabBinding.bind(fabClippedCoupon);

      id = R.id.include_bottomsheet_save;
      View includeBottomsheetSave = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomsheetSave == null) {
        break missingId;
      }
      BottomsheetSaveBinding binding_includeBottomsheetSave = BottomsheetSaveBinding.bind(includeBottomsheetSave);

      id = R.id.view_saved_button;
      Button viewSavedButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSavedButton == null) {
        break missingId;
      }

      id = R.id.weekly_ad_carousel;
      View weeklyAdCarousel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdCarousel == null) {
        break missingId;
      }
      LayoutWeeklyAdCarouselBinding binding_weeklyAdCarousel = LayoutWeeklyAdCarouselBinding.bind(weeklyAdCarousel);

      return new FragmentSaveBinding((CoordinatorLayout) rootView, binding_couponCarousel, binding_fabClippedCoupon, binding_includeBottomsheetSave, viewSavedButton, binding_weeklyAdCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
