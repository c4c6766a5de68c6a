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

public final class FragmentGasSavingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final LinearLayout constraintLayoutMain;

  @NonNull
  public final GasSavingsLayoutBinding includeGasSavings;

  @NonNull
  public final LinearLayout layoutLocateNearestGasStation;

  @NonNull
  public final TextView layoutMaximumSavingsPerVisitReached;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ToolbarRewardsBasicBinding toolbarLanding;

  @NonNull
  public final TextView tvMaxSavingPerVisit;

  @NonNull
  public final TextView tvPointsAvailable;

  @NonNull
  public final TextView tvYouWillHavePointsLeft;

  private FragmentGasSavingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRedeem, @NonNull LinearLayout constraintLayoutMain, @NonNull GasSavingsLayoutBinding includeGasSavings, @NonNull LinearLayout layoutLocateNearestGasStation, @NonNull TextView layoutMaximumSavingsPerVisitReached, @NonNull ProgressBarBinding progressBarHolder, @NonNull Spinner spinner, @NonNull ToolbarRewardsBasicBinding toolbarLanding, @NonNull TextView tvMaxSavingPerVisit, @NonNull TextView tvPointsAvailable, @NonNull TextView tvYouWillHavePointsLeft) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.constraintLayoutMain = constraintLayoutMain;
    this.includeGasSavings = includeGasSavings;
    this.layoutLocateNearestGasStation = layoutLocateNearestGasStation;
    this.layoutMaximumSavingsPerVisitReached = layoutMaximumSavingsPerVisitReached;
    this.progressBarHolder = progressBarHolder;
    this.spinner = spinner;
    this.toolbarLanding = toolbarLanding;
    this.tvMaxSavingPerVisit = tvMaxSavingPerVisit;
    this.tvPointsAvailable = tvPointsAvailable;
    this.tvYouWillHavePointsLeft = tvYouWillHavePointsLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gas_savings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasSavingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_redeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.constraint_layout_main;
      LinearLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.include_gas_savings;
      View includeGasSavingsView = ViewBindings.findChildViewById(rootView, id);
      if (includeGasSavingsView == null) {
        break missingId;
      }
      GasSavingsLayoutBinding binding_includeGasSavings = GasSavingsLayoutBinding.bind(includeGasSavingsView);

      id = R.id.layout_locate_nearest_gas_station;
      LinearLayout layoutLocateNearestGasStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocateNearestGasStation == null) {
        break missingId;
      }

      id = R.id.layout_maximum_savings_per_visit_reached;
      TextView layoutMaximumSavingsPerVisitReached = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaximumSavingsPerVisitReached == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolderView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolderView == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolderView);

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar_landing;
      View toolbarLandingView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLandingView == null) {
        break missingId;
      }
      ToolbarRewardsBasicBinding binding_toolbarLanding = ToolbarRewardsBasicBinding.bind(toolbarLandingView);

      id = R.id.tv_max_saving_per_visit;
      TextView tvMaxSavingPerVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSavingPerVisit == null) {
        break missingId;
      }

      id = R.id.tv_points_available;
      TextView tvPointsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_you_will_have_points_left;
      TextView tvYouWillHavePointsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvYouWillHavePointsLeft == null) {
        break missingId;
      }

      return new FragmentGasSavingsBinding((LinearLayout) rootView, btnRedeem, constraintLayoutMain, binding_includeGasSavings, layoutLocateNearestGasStation, layoutMaximumSavingsPerVisitReached, binding_progressBarHolder, spinner, binding_toolbarLanding, tvMaxSavingPerVisit, tvPointsAvailable, tvYouWillHavePointsLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
