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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSavingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangeTime;

  @NonNull
  public final MaterialButton btnEditCart;

  @NonNull
  public final FragmentSavingsFactorsDialogBinding includeLayoutSavingsFactors;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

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
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEstimatedTotalSavings;

  @NonNull
  public final TextView tvSavingsExpiryInfo;

  @NonNull
  public final TextView tvSavingsExpiryText;

  @NonNull
  public final TextView tvTotalCoupons;

  @NonNull
  public final TextView tvTotalPromotions;

  @NonNull
  public final TextView tvTotalSavingsExpiry;

  @NonNull
  public final TextView tvTotalWeeklySavings;

  private FragmentSavingsDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnChangeTime, @NonNull MaterialButton btnEditCart, @NonNull FragmentSavingsFactorsDialogBinding includeLayoutSavingsFactors, @NonNull ToolbarDialogBinding includeToolbar, @NonNull LinearLayout layoutExpiringSavings, @NonNull LinearLayout layoutSavingsCoupons, @NonNull LinearLayout layoutSavingsPromotions, @NonNull LinearLayout layoutSavingsWeekly, @NonNull ProgressBarSavingsBinding progressBarHolder, @NonNull RecyclerView rvSavingsCoupons, @NonNull RecyclerView rvSavingsExpiry, @NonNull RecyclerView rvSavingsPromotions, @NonNull RecyclerView rvSavingsWeekly, @NonNull TextView tvDisclaimer, @NonNull TextView tvEstimatedTotalSavings, @NonNull TextView tvSavingsExpiryInfo, @NonNull TextView tvSavingsExpiryText, @NonNull TextView tvTotalCoupons, @NonNull TextView tvTotalPromotions, @NonNull TextView tvTotalSavingsExpiry, @NonNull TextView tvTotalWeeklySavings) {
    this.rootView = rootView;
    this.btnChangeTime = btnChangeTime;
    this.btnEditCart = btnEditCart;
    this.includeLayoutSavingsFactors = includeLayoutSavingsFactors;
    this.includeToolbar = includeToolbar;
    this.layoutExpiringSavings = layoutExpiringSavings;
    this.layoutSavingsCoupons = layoutSavingsCoupons;
    this.layoutSavingsPromotions = layoutSavingsPromotions;
    this.layoutSavingsWeekly = layoutSavingsWeekly;
    this.progressBarHolder = progressBarHolder;
    this.rvSavingsCoupons = rvSavingsCoupons;
    this.rvSavingsExpiry = rvSavingsExpiry;
    this.rvSavingsPromotions = rvSavingsPromotions;
    this.rvSavingsWeekly = rvSavingsWeekly;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEstimatedTotalSavings = tvEstimatedTotalSavings;
    this.tvSavingsExpiryInfo = tvSavingsExpiryInfo;
    this.tvSavingsExpiryText = tvSavingsExpiryText;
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
      id = R.id.btn_change_time;
      MaterialButton btnChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTime == null) {
        break missingId;
      }

      id = R.id.btn_edit_cart;
      MaterialButton btnEditCart = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCart == null) {
        break missingId;
      }

      id = R.id.include_layout_savings_factors;
      View includeLayoutSavingsFactorsView = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutSavingsFactorsView == null) {
        break missingId;
      }
      FragmentSavingsFactorsDialogBinding binding_includeLayoutSavingsFactors = FragmentSavingsFactorsDialogBinding.bind(includeLayoutSavingsFactorsView);

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbarView);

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

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_estimated_total_savings;
      TextView tvEstimatedTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTotalSavings == null) {
        break missingId;
      }

      id = R.id.tv_savings_expiry_info;
      TextView tvSavingsExpiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsExpiryInfo == null) {
        break missingId;
      }

      id = R.id.tv_savings_expiry_text;
      TextView tvSavingsExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsExpiryText == null) {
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

      return new FragmentSavingsDialogBinding((LinearLayout) rootView, btnChangeTime, btnEditCart, binding_includeLayoutSavingsFactors, binding_includeToolbar, layoutExpiringSavings, layoutSavingsCoupons, layoutSavingsPromotions, layoutSavingsWeekly, binding_progressBarHolder, rvSavingsCoupons, rvSavingsExpiry, rvSavingsPromotions, rvSavingsWeekly, tvDisclaimer, tvEstimatedTotalSavings, tvSavingsExpiryInfo, tvSavingsExpiryText, tvTotalCoupons, tvTotalPromotions, tvTotalSavingsExpiry, tvTotalWeeklySavings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
