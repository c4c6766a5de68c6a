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
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSavingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentSavingsFactorsDialogBinding includeLayoutSavingsFactors;

  @NonNull
  public final LinearLayout layoutExpiringSavings;

  @NonNull
  public final LinearLayout layoutSavingsCoupons;

  @NonNull
  public final LinearLayout layoutSavingsPromotions;

  @NonNull
  public final LinearLayout layoutSavingsWeekly;

  @NonNull
  public final ProgressBarSavingsBinding progressBarHolder;

  @NonNull
  public final RecyclerView rvSavingsCoupons;

  @NonNull
  public final RecyclerView rvSavingsExpiry;

  @NonNull
  public final RecyclerView rvSavingsPromotions;

  @NonNull
  public final RecyclerView rvSavingsWeekly;

  @NonNull
  public final TextView tvEstimatedTotalSavings;

  @NonNull
  public final TextView tvTotalCoupons;

  @NonNull
  public final TextView tvTotalPromotions;

  @NonNull
  public final TextView tvTotalSavingsExpiry;

  @NonNull
  public final TextView tvTotalWeeklySavings;

  private FragmentSavingsDialogBinding(@NonNull LinearLayout rootView, @NonNull FragmentSavingsFactorsDialogBinding includeLayoutSavingsFactors, @NonNull LinearLayout layoutExpiringSavings, @NonNull LinearLayout layoutSavingsCoupons, @NonNull LinearLayout layoutSavingsPromotions, @NonNull LinearLayout layoutSavingsWeekly, @NonNull ProgressBarSavingsBinding progressBarHolder, @NonNull RecyclerView rvSavingsCoupons, @NonNull RecyclerView rvSavingsExpiry, @NonNull RecyclerView rvSavingsPromotions, @NonNull RecyclerView rvSavingsWeekly, @NonNull TextView tvEstimatedTotalSavings, @NonNull TextView tvTotalCoupons, @NonNull TextView tvTotalPromotions, @NonNull TextView tvTotalSavingsExpiry, @NonNull TextView tvTotalWeeklySavings) {
    this.rootView = rootView;
    this.includeLayoutSavingsFactors = includeLayoutSavingsFactors;
    this.layoutExpiringSavings = layoutExpiringSavings;
    this.layoutSavingsCoupons = layoutSavingsCoupons;
    this.layoutSavingsPromotions = layoutSavingsPromotions;
    this.layoutSavingsWeekly = layoutSavingsWeekly;
    this.progressBarHolder = progressBarHolder;
    this.rvSavingsCoupons = rvSavingsCoupons;
    this.rvSavingsExpiry = rvSavingsExpiry;
    this.rvSavingsPromotions = rvSavingsPromotions;
    this.rvSavingsWeekly = rvSavingsWeekly;
    this.tvEstimatedTotalSavings = tvEstimatedTotalSavings;
    this.tvTotalCoupons = tvTotalCoupons;
    this.tvTotalPromotions = tvTotalPromotions;
    this.tvTotalSavingsExpiry = tvTotalSavingsExpiry;
    this.tvTotalWeeklySavings = tvTotalWeeklySavings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_savings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_layout_savings_factors;
      View includeLayoutSavingsFactorsView = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutSavingsFactorsView == null) {
        break missingId;
      }
      FragmentSavingsFactorsDialogBinding binding_includeLayoutSavingsFactors = FragmentSavingsFactorsDialogBinding.bind(includeLayoutSavingsFactorsView);

      id = R.id.layout_expiring_savings;
      LinearLayout layoutExpiringSavings = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiringSavings == null) {
        break missingId;
      }

      id = R.id.layout_savings_coupons;
      LinearLayout layoutSavingsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingsCoupons == null) {
        break missingId;
      }

      id = R.id.layout_savings_promotions;
      LinearLayout layoutSavingsPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingsPromotions == null) {
        break missingId;
      }

      id = R.id.layout_savings_weekly;
      LinearLayout layoutSavingsWeekly = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingsWeekly == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolderView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolderView == null) {
        break missingId;
      }
      ProgressBarSavingsBinding binding_progressBarHolder = ProgressBarSavingsBinding.bind(progressBarHolderView);

      id = R.id.rv_savings_coupons;
      RecyclerView rvSavingsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvSavingsCoupons == null) {
        break missingId;
      }

      id = R.id.rv_savings_expiry;
      RecyclerView rvSavingsExpiry = ViewBindings.findChildViewById(rootView, id);
      if (rvSavingsExpiry == null) {
        break missingId;
      }

      id = R.id.rv_savings_promotions;
      RecyclerView rvSavingsPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvSavingsPromotions == null) {
        break missingId;
      }

      id = R.id.rv_savings_weekly;
      RecyclerView rvSavingsWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rvSavingsWeekly == null) {
        break missingId;
      }

      id = R.id.tv_estimated_total_savings;
      TextView tvEstimatedTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTotalSavings == null) {
        break missingId;
      }

      id = R.id.tv_total_coupons;
      TextView tvTotalCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoupons == null) {
        break missingId;
      }

      id = R.id.tv_total_promotions;
      TextView tvTotalPromotions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPromotions == null) {
        break missingId;
      }

      id = R.id.tv_total_savings_expiry;
      TextView tvTotalSavingsExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavingsExpiry == null) {
        break missingId;
      }

      id = R.id.tv_total_weekly_savings;
      TextView tvTotalWeeklySavings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeeklySavings == null) {
        break missingId;
      }

      return new FragmentSavingsDialogBinding((LinearLayout) rootView, binding_includeLayoutSavingsFactors, layoutExpiringSavings, layoutSavingsCoupons, layoutSavingsPromotions, layoutSavingsWeekly, binding_progressBarHolder, rvSavingsCoupons, rvSavingsExpiry, rvSavingsPromotions, rvSavingsWeekly, tvEstimatedTotalSavings, tvTotalCoupons, tvTotalPromotions, tvTotalSavingsExpiry, tvTotalWeeklySavings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
