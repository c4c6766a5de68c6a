package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentLegacyRewardConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final ImageView ivGoRewards;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final TextView tvCustomerCare;

  private FragmentLegacyRewardConfirmationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNotNow, @NonNull MaterialButton btnUpgrade, @NonNull ToolbarDialogBinding includeToolbar, @NonNull ImageView ivGoRewards, @NonNull ProgressBarBinding progressBarHolder, @NonNull TextView tvCustomerCare) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnUpgrade = btnUpgrade;
    this.includeToolbar = includeToolbar;
    this.ivGoRewards = ivGoRewards;
    this.progressBarHolder = progressBarHolder;
    this.tvCustomerCare = tvCustomerCare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegacyRewardConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegacyRewardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_legacy_reward_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegacyRewardConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_not_now;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbarView);

      id = R.id.iv_go_rewards;
      ImageView ivGoRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRewards == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolderView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolderView == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolderView);

      id = R.id.tv_customer_care;
      TextView tvCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCare == null) {
        break missingId;
      }

      return new FragmentLegacyRewardConfirmationBinding((LinearLayout) rootView, btnNotNow, btnUpgrade, binding_includeToolbar, ivGoRewards, binding_progressBarHolder, tvCustomerCare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
