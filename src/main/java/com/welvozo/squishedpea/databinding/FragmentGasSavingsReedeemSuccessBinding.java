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

public final class FragmentGasSavingsReedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ToolbarRewardsBasicBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFindQualityGasStation;

  @NonNull
  public final TextView tvHowDoIApplyMySavings;

  @NonNull
  public final TextView tvOffPerGallonAtYourNextVisit;

  @NonNull
  public final TextView tvOffPerGallonAtYourSecondVisit;

  @NonNull
  public final TextView tvPointsAvailable;

  @NonNull
  public final TextView tvViewMyRewards;

  private FragmentGasSavingsReedeemSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone, @NonNull ToolbarRewardsBasicBinding toolbar, @NonNull TextView tvAmount, @NonNull TextView tvFindQualityGasStation, @NonNull TextView tvHowDoIApplyMySavings, @NonNull TextView tvOffPerGallonAtYourNextVisit, @NonNull TextView tvOffPerGallonAtYourSecondVisit, @NonNull TextView tvPointsAvailable, @NonNull TextView tvViewMyRewards) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvFindQualityGasStation = tvFindQualityGasStation;
    this.tvHowDoIApplyMySavings = tvHowDoIApplyMySavings;
    this.tvOffPerGallonAtYourNextVisit = tvOffPerGallonAtYourNextVisit;
    this.tvOffPerGallonAtYourSecondVisit = tvOffPerGallonAtYourSecondVisit;
    this.tvPointsAvailable = tvPointsAvailable;
    this.tvViewMyRewards = tvViewMyRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasSavingsReedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasSavingsReedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gas_savings_reedeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasSavingsReedeemSuccessBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_find_quality_gas_station;
      TextView tvFindQualityGasStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFindQualityGasStation == null) {
        break missingId;
      }

      id = R.id.tv_how_do_iapply_my_savings;
      TextView tvHowDoIApplyMySavings = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDoIApplyMySavings == null) {
        break missingId;
      }

      id = R.id.tv_off_per_gallon_at_your_next_visit;
      TextView tvOffPerGallonAtYourNextVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPerGallonAtYourNextVisit == null) {
        break missingId;
      }

      id = R.id.tv_off_per_gallon_at_your_second_visit;
      TextView tvOffPerGallonAtYourSecondVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPerGallonAtYourSecondVisit == null) {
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

      return new FragmentGasSavingsReedeemSuccessBinding((LinearLayout) rootView, btnDone, binding_toolbar, tvAmount, tvFindQualityGasStation, tvHowDoIApplyMySavings, tvOffPerGallonAtYourNextVisit, tvOffPerGallonAtYourSecondVisit, tvPointsAvailable, tvViewMyRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
