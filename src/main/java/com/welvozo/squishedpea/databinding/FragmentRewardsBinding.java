package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.rewards.view.RewardsFragmentInflater;
import java.lang.Override;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Group bonusOffersGroup;

  @NonNull
  public final RecyclerView bonusOffersRecyclerView;

  @NonNull
  public final TextView earnByText;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView icNavigation;

  @NonNull
  public final ImageView icRewardHowItWork;

  @NonNull
  public final ProgressBarBinding includeFuelProgressBar;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final LayoutShopAndEarnErrorBinding includeShopAndEarnError;

  @NonNull
  public final LayoutSpacialOffersComingSoonBinding layoutSpecialOffersComingSoon;

  @NonNull
  public final RewardsHomeLoyaltyCardBinding loyaltyCardLayout;

  @NonNull
  public final MotionLayout motionLayoutContainer;

  @NonNull
  public final ConstraintLayout noBonusOfferContainer;

  @NonNull
  public final Group offerActivatedAnimationGroup;

  @NonNull
  public final TextView redeemByText;

  @NonNull
  public final FragmentRedeemPointsForBinding redeemPointsLayout;

  @NonNull
  public final TextView seeYourRewardsText;

  @NonNull
  public final ShopAndEarnCpgBannerBinding shopAndEarnBanner;

  @NonNull
  public final TextView shopAndEarnDescriptionText;

  @NonNull
  public final TextView shopAndEarnOffer;

  @NonNull
  public final Group shopAndEarnOffersGroup;

  @NonNull
  public final RecyclerView shopAndEarnOffersRecyclerView;

  @NonNull
  public final TextView successText;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAppbarLabel;

  @NonNull
  public final TextView tvEarnPointsTitle;

  @NonNull
  public final TextView tvNoOffersDescription;

  @NonNull
  public final TextView tvNoOffersTitle;

  @NonNull
  public final TextView tvRewardHowItWork;

  @NonNull
  public final TextView tvRewardsPointsDescription;

  @NonNull
  public final TextView tvViewAllButton;

  @NonNull
  public final TextView youCanNowBeginText;

  @NonNull
  public final TextView youHaveActivatedText;

  public FragmentRewardsBinding(@NonNull CoordinatorLayout rootView, @NonNull Group bonusOffersGroup, @NonNull RecyclerView bonusOffersRecyclerView, @NonNull TextView earnByText, @NonNull View headerBackground, @NonNull ImageView icNavigation, @NonNull ImageView icRewardHowItWork, @NonNull ProgressBarBinding includeFuelProgressBar, @NonNull ProgressBarBinding includeProgressBar, @NonNull LayoutShopAndEarnErrorBinding includeShopAndEarnError, @NonNull LayoutSpacialOffersComingSoonBinding layoutSpecialOffersComingSoon, @NonNull RewardsHomeLoyaltyCardBinding loyaltyCardLayout, @NonNull MotionLayout motionLayoutContainer, @NonNull ConstraintLayout noBonusOfferContainer, @NonNull Group offerActivatedAnimationGroup, @NonNull TextView redeemByText, @NonNull FragmentRedeemPointsForBinding redeemPointsLayout, @NonNull TextView seeYourRewardsText, @NonNull ShopAndEarnCpgBannerBinding shopAndEarnBanner, @NonNull TextView shopAndEarnDescriptionText, @NonNull TextView shopAndEarnOffer, @NonNull Group shopAndEarnOffersGroup, @NonNull RecyclerView shopAndEarnOffersRecyclerView, @NonNull TextView successText, @NonNull View toolbar, @NonNull TextView tvAppbarLabel, @NonNull TextView tvEarnPointsTitle, @NonNull TextView tvNoOffersDescription, @NonNull TextView tvNoOffersTitle, @NonNull TextView tvRewardHowItWork, @NonNull TextView tvRewardsPointsDescription, @NonNull TextView tvViewAllButton, @NonNull TextView youCanNowBeginText, @NonNull TextView youHaveActivatedText) {
    this.rootView = rootView;
    this.bonusOffersGroup = bonusOffersGroup;
    this.bonusOffersRecyclerView = bonusOffersRecyclerView;
    this.earnByText = earnByText;
    this.headerBackground = headerBackground;
    this.icNavigation = icNavigation;
    this.icRewardHowItWork = icRewardHowItWork;
    this.includeFuelProgressBar = includeFuelProgressBar;
    this.includeProgressBar = includeProgressBar;
    this.includeShopAndEarnError = includeShopAndEarnError;
    this.layoutSpecialOffersComingSoon = layoutSpecialOffersComingSoon;
    this.loyaltyCardLayout = loyaltyCardLayout;
    this.motionLayoutContainer = motionLayoutContainer;
    this.noBonusOfferContainer = noBonusOfferContainer;
    this.offerActivatedAnimationGroup = offerActivatedAnimationGroup;
    this.redeemByText = redeemByText;
    this.redeemPointsLayout = redeemPointsLayout;
    this.seeYourRewardsText = seeYourRewardsText;
    this.shopAndEarnBanner = shopAndEarnBanner;
    this.shopAndEarnDescriptionText = shopAndEarnDescriptionText;
    this.shopAndEarnOffer = shopAndEarnOffer;
    this.shopAndEarnOffersGroup = shopAndEarnOffersGroup;
    this.shopAndEarnOffersRecyclerView = shopAndEarnOffersRecyclerView;
    this.successText = successText;
    this.toolbar = toolbar;
    this.tvAppbarLabel = tvAppbarLabel;
    this.tvEarnPointsTitle = tvEarnPointsTitle;
    this.tvNoOffersDescription = tvNoOffersDescription;
    this.tvNoOffersTitle = tvNoOffersTitle;
    this.tvRewardHowItWork = tvRewardHowItWork;
    this.tvRewardsPointsDescription = tvRewardsPointsDescription;
    this.tvViewAllButton = tvViewAllButton;
    this.youCanNowBeginText = youCanNowBeginText;
    this.youHaveActivatedText = youHaveActivatedText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return RewardsFragmentInflater.INFLATE_FUNCTION.invoke(inflater, parent, attachToParent);
  }
}
