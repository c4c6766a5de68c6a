package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class RewardsHomeLoyaltyCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAvailablePoints;

  @NonNull
  public final AppCompatTextView tvEarnUpTo;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvExpireDateLineOne;

  @NonNull
  public final AppCompatTextView tvExpireDateLineTwo;

  @NonNull
  public final AppCompatTextView tvHug;

  @NonNull
  public final AppCompatTextView tvPointsExpireLineOne;

  @NonNull
  public final AppCompatTextView tvPointsExpireLineTwo;

  @NonNull
  public final AppCompatTextView tvThisMonth;

  @NonNull
  public final View vPointsExpireLineOne;

  @NonNull
  public final View vPointsExpireLineTwo;

  @NonNull
  public final CardView loyaltyCard;

  public RewardsHomeLoyaltyCardBinding(@NonNull CardView rootView, @NonNull TextView tvAvailablePoints, @NonNull AppCompatTextView tvEarnUpTo, @NonNull TextView tvErrorMsg, @NonNull AppCompatTextView tvExpireDateLineOne, @NonNull AppCompatTextView tvExpireDateLineTwo, @NonNull AppCompatTextView tvHug, @NonNull AppCompatTextView tvPointsExpireLineOne, @NonNull AppCompatTextView tvPointsExpireLineTwo, @NonNull AppCompatTextView tvThisMonth, @NonNull View vPointsExpireLineOne, @NonNull View vPointsExpireLineTwo, @NonNull CardView loyaltyCard) {
    this.rootView = rootView;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvEarnUpTo = tvEarnUpTo;
    this.tvErrorMsg = tvErrorMsg;
    this.tvExpireDateLineOne = tvExpireDateLineOne;
    this.tvExpireDateLineTwo = tvExpireDateLineTwo;
    this.tvHug = tvHug;
    this.tvPointsExpireLineOne = tvPointsExpireLineOne;
    this.tvPointsExpireLineTwo = tvPointsExpireLineTwo;
    this.tvThisMonth = tvThisMonth;
    this.vPointsExpireLineOne = vPointsExpireLineOne;
    this.vPointsExpireLineTwo = vPointsExpireLineTwo;
    this.loyaltyCard = loyaltyCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
