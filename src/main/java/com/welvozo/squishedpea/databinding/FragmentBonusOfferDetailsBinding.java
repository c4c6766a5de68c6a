package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.rewards.view.FragmentBonusOfferDetailsInflater;
import java.lang.Override;

public final class FragmentBonusOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomsheetBonusOfferDetailsBinding includeBottomsheetBonusDetails;

  @NonNull
  public final CouponProductNoProductMsgCardBinding includeCouponDetailNoProductsMsg;

  @NonNull
  public final QualifyingProductTechnicalErrorMsgCardBinding includeCouponDetailTechnicalErrorMsg;

  @NonNull
  public final CardBonusDetailsInfoBinding includeCouponDetailsInfo;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final QualifyingProductLoadingStateCardBinding includeQualifyingProductsSearchingState;

  @NonNull
  public final ToolbarBonusOfferDetailsBinding includeToolbar;

  @NonNull
  public final RecyclerView rvBonusDetailQualifyProducts;

  public FragmentBonusOfferDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomsheetBonusOfferDetailsBinding includeBottomsheetBonusDetails, @NonNull CouponProductNoProductMsgCardBinding includeCouponDetailNoProductsMsg, @NonNull QualifyingProductTechnicalErrorMsgCardBinding includeCouponDetailTechnicalErrorMsg, @NonNull CardBonusDetailsInfoBinding includeCouponDetailsInfo, @NonNull ProgressBarBinding includeProgressBar, @NonNull QualifyingProductLoadingStateCardBinding includeQualifyingProductsSearchingState, @NonNull ToolbarBonusOfferDetailsBinding includeToolbar, @NonNull RecyclerView rvBonusDetailQualifyProducts) {
    this.rootView = rootView;
    this.includeBottomsheetBonusDetails = includeBottomsheetBonusDetails;
    this.includeCouponDetailNoProductsMsg = includeCouponDetailNoProductsMsg;
    this.includeCouponDetailTechnicalErrorMsg = includeCouponDetailTechnicalErrorMsg;
    this.includeCouponDetailsInfo = includeCouponDetailsInfo;
    this.includeProgressBar = includeProgressBar;
    this.includeQualifyingProductsSearchingState = includeQualifyingProductsSearchingState;
    this.includeToolbar = includeToolbar;
    this.rvBonusDetailQualifyProducts = rvBonusDetailQualifyProducts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new FragmentBonusOfferDetailsInflater().invoke(inflater, parent, attachToParent);
  }
}
