package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutClippedCouponsFabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton clippedCouponsFab;

  @NonNull
  public final ProgressBar progressBarClippedCouponsFab;

  @NonNull
  public final TextView tvClippedCouponsFabCount;

  private LayoutClippedCouponsFabBinding(@NonNull ConstraintLayout rootView, @NonNull ExtendedFloatingActionButton clippedCouponsFab, @NonNull ProgressBar progressBarClippedCouponsFab, @NonNull TextView tvClippedCouponsFabCount) {
    this.rootView = rootView;
    this.clippedCouponsFab = clippedCouponsFab;
    this.progressBarClippedCouponsFab = progressBarClippedCouponsFab;
    this.tvClippedCouponsFabCount = tvClippedCouponsFabCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClippedCouponsFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClippedCouponsFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clipped_coupons_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClippedCouponsFabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clipped_coupons_fab;
      ExtendedFloatingActionButton clippedCouponsFab = ViewBindings.findChildViewById(rootView, id);
      if (clippedCouponsFab == null) {
        break missingId;
      }

      id = R.id.progress_bar_clipped_coupons_fab;
      ProgressBar progressBarClippedCouponsFab = ViewBindings.findChildViewById(rootView, id);
      if (progressBarClippedCouponsFab == null) {
        break missingId;
      }

      id = R.id.tv_clipped_coupons_fab_count;
      TextView tvClippedCouponsFabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClippedCouponsFabCount == null) {
        break missingId;
      }

      return new LayoutClippedCouponsFabBinding((ConstraintLayout) rootView, clippedCouponsFab, progressBarClippedCouponsFab, tvClippedCouponsFabCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
