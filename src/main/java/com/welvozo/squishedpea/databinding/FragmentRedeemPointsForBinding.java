package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class FragmentRedeemPointsForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemCharity;

  @NonNull
  public final ConstraintLayout containerItemGas;

  @NonNull
  public final ConstraintLayout containerItemGrocery;

  @NonNull
  public final ConstraintLayout containerItemOffers;

  @NonNull
  public final ConstraintLayout layoutFuelRewardsProgram;

  @NonNull
  public final TextView tvCharityDonations;

  @NonNull
  public final TextView tvGasSavings;

  @NonNull
  public final TextView tvGroceryDollars;

  @NonNull
  public final TextView tvPlusSign;

  @NonNull
  public final TextView tvPointsConversionCharity;

  @NonNull
  public final TextView tvPointsConversionGas;

  @NonNull
  public final TextView tvPointsConversionGrocery;

  @NonNull
  public final TextView tvPointsConversionOffer;

  @NonNull
  public final TextView tvSpecialOffers;

  public FragmentRedeemPointsForBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerItemCharity, @NonNull ConstraintLayout containerItemGas, @NonNull ConstraintLayout containerItemGrocery, @NonNull ConstraintLayout containerItemOffers, @NonNull ConstraintLayout layoutFuelRewardsProgram, @NonNull TextView tvCharityDonations, @NonNull TextView tvGasSavings, @NonNull TextView tvGroceryDollars, @NonNull TextView tvPlusSign, @NonNull TextView tvPointsConversionCharity, @NonNull TextView tvPointsConversionGas, @NonNull TextView tvPointsConversionGrocery, @NonNull TextView tvPointsConversionOffer, @NonNull TextView tvSpecialOffers) {
    this.rootView = rootView;
    this.containerItemCharity = containerItemCharity;
    this.containerItemGas = containerItemGas;
    this.containerItemGrocery = containerItemGrocery;
    this.containerItemOffers = containerItemOffers;
    this.layoutFuelRewardsProgram = layoutFuelRewardsProgram;
    this.tvCharityDonations = tvCharityDonations;
    this.tvGasSavings = tvGasSavings;
    this.tvGroceryDollars = tvGroceryDollars;
    this.tvPlusSign = tvPlusSign;
    this.tvPointsConversionCharity = tvPointsConversionCharity;
    this.tvPointsConversionGas = tvPointsConversionGas;
    this.tvPointsConversionGrocery = tvPointsConversionGrocery;
    this.tvPointsConversionOffer = tvPointsConversionOffer;
    this.tvSpecialOffers = tvSpecialOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
