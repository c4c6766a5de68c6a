package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class LayoutRedeemRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerGasSavings1;

  @NonNull
  public final View dividerGasSavings2;

  @NonNull
  public final View dividerGasSavings3;

  @NonNull
  public final View dividerGroceryDollars1;

  @NonNull
  public final View gasLine;

  @NonNull
  public final View groceryLine;

  @NonNull
  public final ImageView ivGasSavingsArrow;

  @NonNull
  public final ImageView ivGroceryArrow;

  @NonNull
  public final ConstraintLayout layoutExpirationInXDaysLayout;

  @NonNull
  public final ConstraintLayout layoutFindAQualifyingGasStation;

  @NonNull
  public final ConstraintLayout layoutGasExpirationInXDaysLayout;

  @NonNull
  public final ConstraintLayout layoutGasViewExpirationDetails;

  @NonNull
  public final ConstraintLayout layoutRedeemMorePointsGasSavings;

  @NonNull
  public final ConstraintLayout layoutRedeemMorePointsGroceryDollars;

  @NonNull
  public final ConstraintLayout layoutViewExpirationDetails;

  @NonNull
  public final LayoutViewGasSavingsDetailsBinding layoutViewGasSavingsDetails;

  @NonNull
  public final TextView tvAvailablePointsGasSavings;

  @NonNull
  public final TextView tvAvailablePointsGroceryDollars;

  @NonNull
  public final TextView tvExpirationInXDaysDescription;

  @NonNull
  public final TextView tvExpirationInXDaysTitle;

  @NonNull
  public final TextView tvFindAQualifyingGasStation;

  @NonNull
  public final TextView tvGasExpirationInXDaysDescription;

  @NonNull
  public final TextView tvGasExpirationInXDaysTitle;

  @NonNull
  public final TextView tvGasSavings;

  @NonNull
  public final TextView tvGasViewExpirationDetails;

  @NonNull
  public final TextView tvGroceryDollars;

  @NonNull
  public final TextView tvOffPerGallon;

  @NonNull
  public final TextView tvRedeemMorePointsGasSavings;

  @NonNull
  public final TextView tvRedeemMorePointsGroceryDollars;

  @NonNull
  public final TextView tvValueDollar;

  @NonNull
  public final TextView tvValueDollarGas;

  @NonNull
  public final TextView tvViewExpirationDetails;

  @NonNull
  public final View viewDivider;

  public LayoutRedeemRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerGasSavings1, @NonNull View dividerGasSavings2, @NonNull View dividerGasSavings3, @NonNull View dividerGroceryDollars1, @NonNull View gasLine, @NonNull View groceryLine, @NonNull ImageView ivGasSavingsArrow, @NonNull ImageView ivGroceryArrow, @NonNull ConstraintLayout layoutExpirationInXDaysLayout, @NonNull ConstraintLayout layoutFindAQualifyingGasStation, @NonNull ConstraintLayout layoutGasExpirationInXDaysLayout, @NonNull ConstraintLayout layoutGasViewExpirationDetails, @NonNull ConstraintLayout layoutRedeemMorePointsGasSavings, @NonNull ConstraintLayout layoutRedeemMorePointsGroceryDollars, @NonNull ConstraintLayout layoutViewExpirationDetails, @NonNull LayoutViewGasSavingsDetailsBinding layoutViewGasSavingsDetails, @NonNull TextView tvAvailablePointsGasSavings, @NonNull TextView tvAvailablePointsGroceryDollars, @NonNull TextView tvExpirationInXDaysDescription, @NonNull TextView tvExpirationInXDaysTitle, @NonNull TextView tvFindAQualifyingGasStation, @NonNull TextView tvGasExpirationInXDaysDescription, @NonNull TextView tvGasExpirationInXDaysTitle, @NonNull TextView tvGasSavings, @NonNull TextView tvGasViewExpirationDetails, @NonNull TextView tvGroceryDollars, @NonNull TextView tvOffPerGallon, @NonNull TextView tvRedeemMorePointsGasSavings, @NonNull TextView tvRedeemMorePointsGroceryDollars, @NonNull TextView tvValueDollar, @NonNull TextView tvValueDollarGas, @NonNull TextView tvViewExpirationDetails, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dividerGasSavings1 = dividerGasSavings1;
    this.dividerGasSavings2 = dividerGasSavings2;
    this.dividerGasSavings3 = dividerGasSavings3;
    this.dividerGroceryDollars1 = dividerGroceryDollars1;
    this.gasLine = gasLine;
    this.groceryLine = groceryLine;
    this.ivGasSavingsArrow = ivGasSavingsArrow;
    this.ivGroceryArrow = ivGroceryArrow;
    this.layoutExpirationInXDaysLayout = layoutExpirationInXDaysLayout;
    this.layoutFindAQualifyingGasStation = layoutFindAQualifyingGasStation;
    this.layoutGasExpirationInXDaysLayout = layoutGasExpirationInXDaysLayout;
    this.layoutGasViewExpirationDetails = layoutGasViewExpirationDetails;
    this.layoutRedeemMorePointsGasSavings = layoutRedeemMorePointsGasSavings;
    this.layoutRedeemMorePointsGroceryDollars = layoutRedeemMorePointsGroceryDollars;
    this.layoutViewExpirationDetails = layoutViewExpirationDetails;
    this.layoutViewGasSavingsDetails = layoutViewGasSavingsDetails;
    this.tvAvailablePointsGasSavings = tvAvailablePointsGasSavings;
    this.tvAvailablePointsGroceryDollars = tvAvailablePointsGroceryDollars;
    this.tvExpirationInXDaysDescription = tvExpirationInXDaysDescription;
    this.tvExpirationInXDaysTitle = tvExpirationInXDaysTitle;
    this.tvFindAQualifyingGasStation = tvFindAQualifyingGasStation;
    this.tvGasExpirationInXDaysDescription = tvGasExpirationInXDaysDescription;
    this.tvGasExpirationInXDaysTitle = tvGasExpirationInXDaysTitle;
    this.tvGasSavings = tvGasSavings;
    this.tvGasViewExpirationDetails = tvGasViewExpirationDetails;
    this.tvGroceryDollars = tvGroceryDollars;
    this.tvOffPerGallon = tvOffPerGallon;
    this.tvRedeemMorePointsGasSavings = tvRedeemMorePointsGasSavings;
    this.tvRedeemMorePointsGroceryDollars = tvRedeemMorePointsGroceryDollars;
    this.tvValueDollar = tvValueDollar;
    this.tvValueDollarGas = tvValueDollarGas;
    this.tvViewExpirationDetails = tvViewExpirationDetails;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
