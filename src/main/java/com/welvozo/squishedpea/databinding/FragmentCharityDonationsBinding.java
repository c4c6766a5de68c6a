package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentCharityDonationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final ImageView logoDonations;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ToolbarRewardsBasicBinding toolbarLanding;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPointsAvailable;

  @NonNull
  public final TextView tvYouWillHavePointsLeft;

  private FragmentCharityDonationsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRedeem, @NonNull ImageView logoDonations, @NonNull ProgressBarBinding progressBarHolder, @NonNull Spinner spinner, @NonNull ToolbarRewardsBasicBinding toolbarLanding, @NonNull TextView tvDescription, @NonNull TextView tvPointsAvailable, @NonNull TextView tvYouWillHavePointsLeft) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.logoDonations = logoDonations;
    this.progressBarHolder = progressBarHolder;
    this.spinner = spinner;
    this.toolbarLanding = toolbarLanding;
    this.tvDescription = tvDescription;
    this.tvPointsAvailable = tvPointsAvailable;
    this.tvYouWillHavePointsLeft = tvYouWillHavePointsLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charity_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityDonationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_redeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.logo_donations;
      ImageView logoDonations = ViewBindings.findChildViewById(rootView, id);
      if (logoDonations == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      return new FragmentCharityDonationsBinding((LinearLayout) rootView, btnRedeem, logoDonations, binding_progressBarHolder, spinner, binding_toolbarLanding, tvDescription, tvPointsAvailable, tvYouWillHavePointsLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
