/*
 * Binds a savings breakdown whose root is a ConstraintLayout and which holds a divider and three
 * amount texts for coupon, mvp and rewards savings. bind checks ten child IDs in a fixed order and
 * throws on the first one absent, naming it by its resource name. Three containers and three label
 * texts must exist, but they are dropped once checked. Only the divider and the three savings
 * texts reach the constructor.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class SavingsDetailBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView couponSavingsText;

  @NonNull public final AppCompatTextView mvpSavingsText;

  @NonNull public final AppCompatTextView rewardsSavingsText;

  @NonNull public final View savingsDetailDivider;

  /**
   * The parameter order differs from the field order: the divider comes second, followed by the
   * coupon, mvp and rewards texts.
   */
  public SavingsDetailBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final View savingsDetailDivider,
      @NonNull final AppCompatTextView couponSavingsText,
      @NonNull final AppCompatTextView mvpSavingsText,
      @NonNull final AppCompatTextView rewardsSavingsText) {
    this.rootView = rootView;
    this.couponSavingsText = couponSavingsText;
    this.mvpSavingsText = mvpSavingsText;
    this.rewardsSavingsText = rewardsSavingsText;
    this.savingsDetailDivider = savingsDetailDivider;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull public static SavingsDetailBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that just failed; for
    // example, a layout lacking only tv_mvp_savings_label passes the first seven checks and
    // reports that name.
    int id;
    missingId: {
      id = R.id.container_coupon_savings;
      // This lookup serves only as an existence check, and so do the other two container lookups
      // and the three label lookups.
      final ConstraintLayout containerCouponSavings = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCouponSavings == null) {
        break missingId;
      }

      id = R.id.container_discounts;
      final ConstraintLayout containerDiscounts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDiscounts == null) {
        break missingId;
      }

      id = R.id.container_rewards;
      final ConstraintLayout containerRewards = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRewards == null) {
        break missingId;
      }

      id = R.id.savings_detail_divider;
      final View savingsDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (savingsDetailDivider == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      final AppCompatTextView tvCouponTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_savings;
      final AppCompatTextView tvCouponSavings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSavings == null) {
        break missingId;
      }

      id = R.id.tv_mvp_savings;
      final AppCompatTextView tvMvpSavings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMvpSavings == null) {
        break missingId;
      }

      id = R.id.tv_mvp_savings_label;
      final AppCompatTextView tvMvpLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMvpLabel == null) {
        break missingId;
      }

      id = R.id.tv_rewards_label;
      final AppCompatTextView tvRewardsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rewards_savings;
      final AppCompatTextView tvRewardsSavings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsSavings == null) {
        break missingId;
      }

      // The unchecked cast happens last, so a root of another type passes all ten lookups before
      // it fails with ClassCastException.
      return new SavingsDetailBinding((ConstraintLayout) rootView, savingsDetailDivider,
          tvCouponSavings, tvMvpSavings, tvRewardsSavings);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
