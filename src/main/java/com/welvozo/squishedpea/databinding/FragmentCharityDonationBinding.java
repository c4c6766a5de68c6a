package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

public final class FragmentCharityDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDonate;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ToolbarRewardsBasicBinding toolbar;

  @NonNull
  public final TextView tvRewardsBalanceAmount;

  private FragmentCharityDonationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDonate, @NonNull ProgressBarBinding includeProgressBar, @NonNull Spinner spinner, @NonNull ToolbarRewardsBasicBinding toolbar, @NonNull TextView tvRewardsBalanceAmount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDonate = btnDonate;
    this.includeProgressBar = includeProgressBar;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvRewardsBalanceAmount = tvRewardsBalanceAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charity_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityDonationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_donate;
      MaterialButton btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      View includeProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBarView == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBarView);

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarRewardsBasicBinding binding_toolbar = ToolbarRewardsBasicBinding.bind(toolbarView);

      id = R.id.tv_rewards_balance_amount;
      TextView tvRewardsBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsBalanceAmount == null) {
        break missingId;
      }

      return new FragmentCharityDonationBinding((LinearLayout) rootView, btnCancel, btnDonate, binding_includeProgressBar, spinner, binding_toolbar, tvRewardsBalanceAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
