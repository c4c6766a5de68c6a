package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;

public final class ItemPortraitCouponViewAllTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnViewAllCoupon;

  private ItemPortraitCouponViewAllTileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cnViewAllCoupon) {
    this.rootView = rootView;
    this.cnViewAllCoupon = cnViewAllCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitCouponViewAllTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitCouponViewAllTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portrait_coupon_view_all_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitCouponViewAllTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout cnViewAllCoupon = (ConstraintLayout) rootView;

    return new ItemPortraitCouponViewAllTileBinding((ConstraintLayout) rootView, cnViewAllCoupon);
  }
}
