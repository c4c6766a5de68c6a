package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCharityDonationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ToolbarRewardsBasicBinding toolbar;

  @NonNull
  public final TextView tvDonationDescription;

  @NonNull
  public final TextView tvRewardsBalanceAmount;

  private FragmentCharityDonationSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone, @NonNull ToolbarRewardsBasicBinding toolbar, @NonNull TextView tvDonationDescription, @NonNull TextView tvRewardsBalanceAmount) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.toolbar = toolbar;
    this.tvDonationDescription = tvDonationDescription;
    this.tvRewardsBalanceAmount = tvRewardsBalanceAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityDonationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityDonationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charity_donation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityDonationSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarRewardsBasicBinding binding_toolbar = ToolbarRewardsBasicBinding.bind(toolbarView);

      id = R.id.tv_donation_description;
      TextView tvDonationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationDescription == null) {
        break missingId;
      }

      id = R.id.tv_rewards_balance_amount;
      TextView tvRewardsBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsBalanceAmount == null) {
        break missingId;
      }

      return new FragmentCharityDonationSuccessBinding((LinearLayout) rootView, btnDone, binding_toolbar, tvDonationDescription, tvRewardsBalanceAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
