package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.rewards.view.MyRewardsBindingInflater;
import java.lang.Override;

public final class FragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLegacyGasSavingsBinding includeLegacyGasSavings;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final LayoutRedeemRewardsBinding includeRedeemRewards;

  @NonNull
  public final ConstraintLayout layoutSpecialsOffers;

  @NonNull
  public final View offersLine;

  @NonNull
  public final LayoutRewardPointDetailsBinding pointDetails;

  @NonNull
  public final RecyclerView specialOffersRecyclerView;

  @NonNull
  public final TextView tvAvailableForInStore;

  @NonNull
  public final TextView tvOffersReady;

  @NonNull
  public final TextView tvSpecialsOffers;

  @NonNull
  public final TextView tvViewOnWebsite;

  @NonNull
  public final View viewDivider3;

  public FragmentMyRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutLegacyGasSavingsBinding includeLegacyGasSavings, @NonNull ProgressBarBinding includeProgressBar, @NonNull LayoutRedeemRewardsBinding includeRedeemRewards, @NonNull ConstraintLayout layoutSpecialsOffers, @NonNull View offersLine, @NonNull LayoutRewardPointDetailsBinding pointDetails, @NonNull RecyclerView specialOffersRecyclerView, @NonNull TextView tvAvailableForInStore, @NonNull TextView tvOffersReady, @NonNull TextView tvSpecialsOffers, @NonNull TextView tvViewOnWebsite, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.includeLegacyGasSavings = includeLegacyGasSavings;
    this.includeProgressBar = includeProgressBar;
    this.includeRedeemRewards = includeRedeemRewards;
    this.layoutSpecialsOffers = layoutSpecialsOffers;
    this.offersLine = offersLine;
    this.pointDetails = pointDetails;
    this.specialOffersRecyclerView = specialOffersRecyclerView;
    this.tvAvailableForInStore = tvAvailableForInStore;
    this.tvOffersReady = tvOffersReady;
    this.tvSpecialsOffers = tvSpecialsOffers;
    this.tvViewOnWebsite = tvViewOnWebsite;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentMyRewardsBinding) MyRewardsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
