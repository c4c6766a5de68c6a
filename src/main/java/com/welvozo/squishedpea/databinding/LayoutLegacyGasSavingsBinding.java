package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class LayoutLegacyGasSavingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLegacyGasSavings;

  @NonNull
  public final ConstraintLayout layoutLegacyFindAQualifyingGasStation;

  @NonNull
  public final ConstraintLayout layoutLegacyGasExpirationInXDaysLayout;

  @NonNull
  public final ConstraintLayout layoutLegacyGasSavings;

  @NonNull
  public final ConstraintLayout layoutLegacyGasViewExpirationDetails;

  @NonNull
  public final TextView tvLegacyAvailablePointsGas;

  @NonNull
  public final TextView tvLegacyFindAQualifyingGasStation;

  @NonNull
  public final TextView tvLegacyGasExpirationInXDaysDescription;

  @NonNull
  public final TextView tvLegacyGasExpirationInXDaysTitle;

  @NonNull
  public final TextView tvLegacyGasSavingDollar;

  @NonNull
  public final TextView tvLegacyGasSavingsTile;

  @NonNull
  public final TextView tvLegacyGasViewExpirationDetails;

  @NonNull
  public final TextView tvLegacyPerGallon;

  public LayoutLegacyGasSavingsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLegacyGasSavings, @NonNull ConstraintLayout layoutLegacyFindAQualifyingGasStation, @NonNull ConstraintLayout layoutLegacyGasExpirationInXDaysLayout, @NonNull ConstraintLayout layoutLegacyGasSavings, @NonNull ConstraintLayout layoutLegacyGasViewExpirationDetails, @NonNull TextView tvLegacyAvailablePointsGas, @NonNull TextView tvLegacyFindAQualifyingGasStation, @NonNull TextView tvLegacyGasExpirationInXDaysDescription, @NonNull TextView tvLegacyGasExpirationInXDaysTitle, @NonNull TextView tvLegacyGasSavingDollar, @NonNull TextView tvLegacyGasSavingsTile, @NonNull TextView tvLegacyGasViewExpirationDetails, @NonNull TextView tvLegacyPerGallon) {
    this.rootView = rootView;
    this.dividerLegacyGasSavings = dividerLegacyGasSavings;
    this.layoutLegacyFindAQualifyingGasStation = layoutLegacyFindAQualifyingGasStation;
    this.layoutLegacyGasExpirationInXDaysLayout = layoutLegacyGasExpirationInXDaysLayout;
    this.layoutLegacyGasSavings = layoutLegacyGasSavings;
    this.layoutLegacyGasViewExpirationDetails = layoutLegacyGasViewExpirationDetails;
    this.tvLegacyAvailablePointsGas = tvLegacyAvailablePointsGas;
    this.tvLegacyFindAQualifyingGasStation = tvLegacyFindAQualifyingGasStation;
    this.tvLegacyGasExpirationInXDaysDescription = tvLegacyGasExpirationInXDaysDescription;
    this.tvLegacyGasExpirationInXDaysTitle = tvLegacyGasExpirationInXDaysTitle;
    this.tvLegacyGasSavingDollar = tvLegacyGasSavingDollar;
    this.tvLegacyGasSavingsTile = tvLegacyGasSavingsTile;
    this.tvLegacyGasViewExpirationDetails = tvLegacyGasViewExpirationDetails;
    this.tvLegacyPerGallon = tvLegacyPerGallon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
