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

public final class FragmentCharityDonationsRedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ToolbarRewardsBasicBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHowCharityDonationsWorks;

  @NonNull
  public final TextView tvPointsAvailable;

  @NonNull
  public final TextView tvViewMyRewards;

  private FragmentCharityDonationsRedeemSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone, @NonNull ToolbarRewardsBasicBinding toolbar, @NonNull TextView tvAmount, @NonNull TextView tvHowCharityDonationsWorks, @NonNull TextView tvPointsAvailable, @NonNull TextView tvViewMyRewards) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvHowCharityDonationsWorks = tvHowCharityDonationsWorks;
    this.tvPointsAvailable = tvPointsAvailable;
    this.tvViewMyRewards = tvViewMyRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityDonationsRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityDonationsRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charity_donations_redeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityDonationsRedeemSuccessBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_how_charity_donations_works;
      TextView tvHowCharityDonationsWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowCharityDonationsWorks == null) {
        break missingId;
      }

      id = R.id.tv_points_available;
      TextView tvPointsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_view_my_rewards;
      TextView tvViewMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMyRewards == null) {
        break missingId;
      }

      return new FragmentCharityDonationsRedeemSuccessBinding((LinearLayout) rootView, btnDone, binding_toolbar, tvAmount, tvHowCharityDonationsWorks, tvPointsAvailable, tvViewMyRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
