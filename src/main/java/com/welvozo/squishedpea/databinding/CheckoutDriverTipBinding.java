package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding of the driver tip block of the checkout summary (driver_tip_layout).
 */
public final class CheckoutDriverTipBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final EditText etTipQty;
  @NonNull public final ImageView ivInfoIcon;
  @NonNull public final ImageView ivTipAddQty;
  @NonNull public final ImageView ivTipSubtractQty;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView tvDriverTipTitle;
  @NonNull public final TextView tvTipAmountToDriver;
  @NonNull public final View viewDividerOne;
  @NonNull public final View viewDividerTwo;
  @NonNull public final TextView tipAmount60Tv;
  @NonNull public final TextView tipAmount40Tv;
  @NonNull public final TextView customTipTv;

  public CheckoutDriverTipBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etTipQty, @NonNull ImageView ivInfoIcon, @NonNull ImageView ivTipAddQty, @NonNull ImageView ivTipSubtractQty, @NonNull ProgressBar progressBar, @NonNull TextView tvDriverTipTitle, @NonNull TextView tvTipAmountToDriver, @NonNull View viewDividerOne, @NonNull View viewDividerTwo, @NonNull TextView tipAmount60Tv, @NonNull TextView tipAmount40Tv, @NonNull TextView customTipTv) {
    this.rootView = rootView;
    this.etTipQty = etTipQty;
    this.ivInfoIcon = ivInfoIcon;
    this.ivTipAddQty = ivTipAddQty;
    this.ivTipSubtractQty = ivTipSubtractQty;
    this.progressBar = progressBar;
    this.tvDriverTipTitle = tvDriverTipTitle;
    this.tvTipAmountToDriver = tvTipAmountToDriver;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
    this.tipAmount60Tv = tipAmount60Tv;
    this.tipAmount40Tv = tipAmount40Tv;
    this.customTipTv = customTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDriverTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_tip_qty;
      EditText etTipQty = ViewBindings.findChildViewById(rootView, id);
      if (etTipQty == null) {
        break missingId;
      }
      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }
      id = R.id.iv_tip_add_qty;
      ImageView ivTipAddQty = ViewBindings.findChildViewById(rootView, id);
      if (ivTipAddQty == null) {
        break missingId;
      }
      id = R.id.iv_tip_subtract_qty;
      ImageView ivTipSubtractQty = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSubtractQty == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_driver_tip_title;
      TextView tvDriverTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTipTitle == null) {
        break missingId;
      }
      id = R.id.tv_tip_amount_to_driver;
      TextView tvTipAmountToDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmountToDriver == null) {
        break missingId;
      }
      id = R.id.view_divider_one;
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }
      id = R.id.view_divider_two;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }
      id = R.id.tip_amount_60_tv;
      TextView tipAmount60Tv = ViewBindings.findChildViewById(rootView, id);
      if (tipAmount60Tv == null) {
        break missingId;
      }
      id = R.id.tip_amount_40_tv;
      TextView tipAmount40Tv = ViewBindings.findChildViewById(rootView, id);
      if (tipAmount40Tv == null) {
        break missingId;
      }
      id = R.id.custom_tip_tv;
      TextView customTipTv = ViewBindings.findChildViewById(rootView, id);
      if (customTipTv == null) {
        break missingId;
      }
      return new CheckoutDriverTipBinding((ConstraintLayout) rootView, etTipQty, ivInfoIcon, ivTipAddQty, ivTipSubtractQty, progressBar, tvDriverTipTitle, tvTipAmountToDriver, viewDividerOne, viewDividerTwo, tipAmount60Tv, tipAmount40Tv, customTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
