package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import java.lang.Override;

public final class CardSpecialOfferDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupCouponDetailTermCond;

  @NonNull
  public final ImageView icCoupondDetailsInfoCollapse;

  @NonNull
  public final ImageView icCoupondDetailsInfoExpand;

  @NonNull
  public final ImageView imgNotEnoughPointLock;

  @NonNull
  public final MaterialCardView imgPointSpecialOffer;

  @NonNull
  public final ImageView imgStandardTileSpecialOfferProduct;

  @NonNull
  public final ImageView imgTransparent;

  @NonNull
  public final LayoutBtnActivateSpecialOfferBinding includeLayoutButton;

  @NonNull
  public final TextView tvCouponDetailsTermCond;

  @NonNull
  public final TextView tvCouponDetailsTermCondDes;

  @NonNull
  public final TextView tvSpecialOfferActivated;

  @NonNull
  public final TextView tvSpecialOfferCompleted;

  @NonNull
  public final TextView tvStandardTitleActiveDatePlaceholder;

  @NonNull
  public final TextView txtOfferFulfillOnline;

  @NonNull
  public final TextView txtSpecialOfferPoints;

  @NonNull
  public final TextView txtStandardTileActiveDate;

  @NonNull
  public final TextView txtStandardTileItemName;

  @NonNull
  public final TextView txtStandardTileOfferAvailable;

  @NonNull
  public final TextView txtStandardTileUseDate;

  @NonNull
  public final TextView offerDescriptionTxt;

  @NonNull
  public final NestedScrollView offerDetailsScrollView;

  @NonNull
  public final NestedScrollView termsConditionDetailsScrollview;

  @NonNull
  public final TextView useByTermsCondition;

  @NonNull
  public final TextView activeByTermsCondition;

  @NonNull
  public final TextView termsAndCondition;

  public CardSpecialOfferDetailsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout groupCouponDetailTermCond, @NonNull ImageView icCoupondDetailsInfoCollapse, @NonNull ImageView icCoupondDetailsInfoExpand, @NonNull ImageView imgNotEnoughPointLock, @NonNull MaterialCardView imgPointSpecialOffer, @NonNull ImageView imgStandardTileSpecialOfferProduct, @NonNull ImageView imgTransparent, @NonNull LayoutBtnActivateSpecialOfferBinding includeLayoutButton, @NonNull TextView tvCouponDetailsTermCond, @NonNull TextView tvCouponDetailsTermCondDes, @NonNull TextView tvSpecialOfferActivated, @NonNull TextView tvSpecialOfferCompleted, @NonNull TextView tvStandardTitleActiveDatePlaceholder, @NonNull TextView txtOfferFulfillOnline, @NonNull TextView txtSpecialOfferPoints, @NonNull TextView txtStandardTileActiveDate, @NonNull TextView txtStandardTileItemName, @NonNull TextView txtStandardTileOfferAvailable, @NonNull TextView txtStandardTileUseDate, @NonNull TextView offerDescriptionTxt, @NonNull NestedScrollView offerDetailsScrollView, @NonNull NestedScrollView termsConditionDetailsScrollview, @NonNull TextView useByTermsCondition, @NonNull TextView activeByTermsCondition, @NonNull TextView termsAndCondition) {
    this.rootView = rootView;
    this.groupCouponDetailTermCond = groupCouponDetailTermCond;
    this.icCoupondDetailsInfoCollapse = icCoupondDetailsInfoCollapse;
    this.icCoupondDetailsInfoExpand = icCoupondDetailsInfoExpand;
    this.imgNotEnoughPointLock = imgNotEnoughPointLock;
    this.imgPointSpecialOffer = imgPointSpecialOffer;
    this.imgStandardTileSpecialOfferProduct = imgStandardTileSpecialOfferProduct;
    this.imgTransparent = imgTransparent;
    this.includeLayoutButton = includeLayoutButton;
    this.tvCouponDetailsTermCond = tvCouponDetailsTermCond;
    this.tvCouponDetailsTermCondDes = tvCouponDetailsTermCondDes;
    this.tvSpecialOfferActivated = tvSpecialOfferActivated;
    this.tvSpecialOfferCompleted = tvSpecialOfferCompleted;
    this.tvStandardTitleActiveDatePlaceholder = tvStandardTitleActiveDatePlaceholder;
    this.txtOfferFulfillOnline = txtOfferFulfillOnline;
    this.txtSpecialOfferPoints = txtSpecialOfferPoints;
    this.txtStandardTileActiveDate = txtStandardTileActiveDate;
    this.txtStandardTileItemName = txtStandardTileItemName;
    this.txtStandardTileOfferAvailable = txtStandardTileOfferAvailable;
    this.txtStandardTileUseDate = txtStandardTileUseDate;
    this.offerDescriptionTxt = offerDescriptionTxt;
    this.offerDetailsScrollView = offerDetailsScrollView;
    this.termsConditionDetailsScrollview = termsConditionDetailsScrollview;
    this.useByTermsCondition = useByTermsCondition;
    this.activeByTermsCondition = activeByTermsCondition;
    this.termsAndCondition = termsAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
