package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.rewards.view.FragmentSpecialOfferDetailsInflater;
import java.lang.Override;

public final class FragmentSpecialOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CouponProductNoProductMsgCardBinding includeCouponDetailNoProductsMsg;

  @NonNull
  public final QualifyingProductTechnicalErrorMsgCardBinding includeCouponDetailTechnicalErrorMsg;

  @NonNull
  public final CardSpecialOfferDetailsInfoBinding includeCouponDetailsInfo;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final QualifyingProductLoadingStateCardBinding includeQualifyingProductsSearchingState;

  @NonNull
  public final ToolbarBasicBinding includeToolbarSpecialOfferDetails;

  @NonNull
  public final RecyclerView rvSpecialOfferDetailQualifyProducts;

  public FragmentSpecialOfferDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CouponProductNoProductMsgCardBinding includeCouponDetailNoProductsMsg, @NonNull QualifyingProductTechnicalErrorMsgCardBinding includeCouponDetailTechnicalErrorMsg, @NonNull CardSpecialOfferDetailsInfoBinding includeCouponDetailsInfo, @NonNull ProgressBarBinding includeProgressBar, @NonNull QualifyingProductLoadingStateCardBinding includeQualifyingProductsSearchingState, @NonNull ToolbarBasicBinding includeToolbarSpecialOfferDetails, @NonNull RecyclerView rvSpecialOfferDetailQualifyProducts) {
    this.rootView = rootView;
    this.includeCouponDetailNoProductsMsg = includeCouponDetailNoProductsMsg;
    this.includeCouponDetailTechnicalErrorMsg = includeCouponDetailTechnicalErrorMsg;
    this.includeCouponDetailsInfo = includeCouponDetailsInfo;
    this.includeProgressBar = includeProgressBar;
    this.includeQualifyingProductsSearchingState = includeQualifyingProductsSearchingState;
    this.includeToolbarSpecialOfferDetails = includeToolbarSpecialOfferDetails;
    this.rvSpecialOfferDetailQualifyProducts = rvSpecialOfferDetailQualifyProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentSpecialOfferDetailsInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
