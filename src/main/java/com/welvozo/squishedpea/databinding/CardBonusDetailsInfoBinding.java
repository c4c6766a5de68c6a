package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CardBonusDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bonusOfferProgressBar;

  @NonNull
  public final LinearLayout groupCouponDetailTermCond;

  @NonNull
  public final AppCompatImageView icCoupondDetailsInfoCollapse;

  @NonNull
  public final AppCompatImageView icCoupondDetailsInfoExpand;

  @NonNull
  public final AppCompatImageView imgCouponDetailsInfo;

  @NonNull
  public final ConstraintLayout layoutCouponDetailsInfo;

  @NonNull
  public final ConstraintLayout layoutProgressBarDetails;

  @NonNull
  public final TextView tvCouponDetailsDescription;

  @NonNull
  public final TextView tvCouponDetailsDiscountTitle;

  @NonNull
  public final AppCompatTextView tvCouponDetailsExpirationAlert;

  @NonNull
  public final AppCompatTextView tvCouponDetailsExpirationDate;

  @NonNull
  public final TextView tvCouponDetailsTermCond;

  @NonNull
  public final TextView tvCouponDetailsTermCondDes;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvProgressBarCount;

  @NonNull
  public final TextView tvTitleEarn;

  public CardBonusDetailsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar bonusOfferProgressBar, @NonNull LinearLayout groupCouponDetailTermCond, @NonNull AppCompatImageView icCoupondDetailsInfoCollapse, @NonNull AppCompatImageView icCoupondDetailsInfoExpand, @NonNull AppCompatImageView imgCouponDetailsInfo, @NonNull ConstraintLayout layoutCouponDetailsInfo, @NonNull ConstraintLayout layoutProgressBarDetails, @NonNull TextView tvCouponDetailsDescription, @NonNull TextView tvCouponDetailsDiscountTitle, @NonNull AppCompatTextView tvCouponDetailsExpirationAlert, @NonNull AppCompatTextView tvCouponDetailsExpirationDate, @NonNull TextView tvCouponDetailsTermCond, @NonNull TextView tvCouponDetailsTermCondDes, @NonNull AppCompatTextView tvProductTitle, @NonNull AppCompatTextView tvProgressBarCount, @NonNull TextView tvTitleEarn) {
    this.rootView = rootView;
    this.bonusOfferProgressBar = bonusOfferProgressBar;
    this.groupCouponDetailTermCond = groupCouponDetailTermCond;
    this.icCoupondDetailsInfoCollapse = icCoupondDetailsInfoCollapse;
    this.icCoupondDetailsInfoExpand = icCoupondDetailsInfoExpand;
    this.imgCouponDetailsInfo = imgCouponDetailsInfo;
    this.layoutCouponDetailsInfo = layoutCouponDetailsInfo;
    this.layoutProgressBarDetails = layoutProgressBarDetails;
    this.tvCouponDetailsDescription = tvCouponDetailsDescription;
    this.tvCouponDetailsDiscountTitle = tvCouponDetailsDiscountTitle;
    this.tvCouponDetailsExpirationAlert = tvCouponDetailsExpirationAlert;
    this.tvCouponDetailsExpirationDate = tvCouponDetailsExpirationDate;
    this.tvCouponDetailsTermCond = tvCouponDetailsTermCond;
    this.tvCouponDetailsTermCondDes = tvCouponDetailsTermCondDes;
    this.tvProductTitle = tvProductTitle;
    this.tvProgressBarCount = tvProgressBarCount;
    this.tvTitleEarn = tvTitleEarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBonusDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBonusDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_bonus_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBonusDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonus_offer_progress_bar;
      ProgressBar bonusOfferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bonusOfferProgressBar == null) {
        break missingId;
      }

      id = R.id.group_coupon_detail_term_cond;
      LinearLayout groupCouponDetailTermCond = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponDetailTermCond == null) {
        break missingId;
      }

      id = R.id.ic_coupond_details_info_collapse;
      AppCompatImageView icCoupondDetailsInfoCollapse = ViewBindings.findChildViewById(rootView, id);
      if (icCoupondDetailsInfoCollapse == null) {
        break missingId;
      }

      id = R.id.ic_coupond_details_info_expand;
      AppCompatImageView icCoupondDetailsInfoExpand = ViewBindings.findChildViewById(rootView, id);
      if (icCoupondDetailsInfoExpand == null) {
        break missingId;
      }

      id = R.id.img_coupon_details_info;
      AppCompatImageView imgCouponDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponDetailsInfo == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar_details;
      ConstraintLayout layoutProgressBarDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarDetails == null) {
        break missingId;
      }

      id = R.id.tv_coupon_details_description;
      TextView tvCouponDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_details_discount_title;
      TextView tvCouponDetailsDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailsDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_details_expiration_alert;
      AppCompatTextView tvCouponDetailsExpirationAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailsExpirationAlert == null) {
        break missingId;
      }

      id = R.id.tv_coupon_details_expiration_date;
      AppCompatTextView tvCouponDetailsExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailsExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_details_term_cond;
      TextView tvCouponDetailsTermCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailsTermCond == null) {
        break missingId;
      }

      id = R.id.tv_coupon_details_term_cond_des;
      TextView tvCouponDetailsTermCondDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailsTermCondDes == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_count;
      AppCompatTextView tvProgressBarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarCount == null) {
        break missingId;
      }

      id = R.id.tv_title_earn;
      TextView tvTitleEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEarn == null) {
        break missingId;
      }

      return new CardBonusDetailsInfoBinding((ConstraintLayout) rootView, bonusOfferProgressBar, groupCouponDetailTermCond, icCoupondDetailsInfoCollapse, icCoupondDetailsInfoExpand, imgCouponDetailsInfo, (ConstraintLayout) rootView, layoutProgressBarDetails, tvCouponDetailsDescription, tvCouponDetailsDiscountTitle, tvCouponDetailsExpirationAlert, tvCouponDetailsExpirationDate, tvCouponDetailsTermCond, tvCouponDetailsTermCondDes, tvProductTitle, tvProgressBarCount, tvTitleEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
