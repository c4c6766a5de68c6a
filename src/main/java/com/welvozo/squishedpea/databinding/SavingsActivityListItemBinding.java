package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SavingsActivityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerItemDetail;

  @NonNull
  public final ConstraintLayout containerSavingsItem;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivMethodSelector;

  @NonNull
  public final SavingsDetailBinding savingsDetail;

  @NonNull
  public final TextView tvAmountSaved;

  @NonNull
  public final TextView tvSavingsDate;

  @NonNull
  public final AppCompatTextView tvTotalSavings;

  private SavingsActivityListItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout containerItemDetail, @NonNull ConstraintLayout containerSavingsItem, @NonNull ImageView ivDownArrow, @NonNull ImageView ivMethodSelector, @NonNull SavingsDetailBinding savingsDetail, @NonNull TextView tvAmountSaved, @NonNull TextView tvSavingsDate, @NonNull AppCompatTextView tvTotalSavings) {
    this.rootView = rootView;
    this.containerItemDetail = containerItemDetail;
    this.containerSavingsItem = containerSavingsItem;
    this.ivDownArrow = ivDownArrow;
    this.ivMethodSelector = ivMethodSelector;
    this.savingsDetail = savingsDetail;
    this.tvAmountSaved = tvAmountSaved;
    this.tvSavingsDate = tvSavingsDate;
    this.tvTotalSavings = tvTotalSavings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_activity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsActivityListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_item_detail;
      LinearLayout containerItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerItemDetail == null) {
        break missingId;
      }

      id = R.id.container_savings_item;
      ConstraintLayout containerSavingsItem = ViewBindings.findChildViewById(rootView, id);
      if (containerSavingsItem == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_method_selector;
      ImageView ivMethodSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodSelector == null) {
        break missingId;
      }

      id = R.id.savings_detail;
      View savingsDetailView = ViewBindings.findChildViewById(rootView, id);
      if (savingsDetailView == null) {
        break missingId;
      }
      SavingsDetailBinding binding_savingsDetail = SavingsDetailBinding.bind(savingsDetailView);

      id = R.id.tv_amount_saved;
      TextView tvAmountSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSaved == null) {
        break missingId;
      }

      id = R.id.tv_savings_date;
      TextView tvSavingsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsDate == null) {
        break missingId;
      }

      id = R.id.tv_total_savings;
      AppCompatTextView tvTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavings == null) {
        break missingId;
      }

      return new SavingsActivityListItemBinding((ConstraintLayout) rootView, containerItemDetail, containerSavingsItem, ivDownArrow, ivMethodSelector, binding_savingsDetail, tvAmountSaved, tvSavingsDate, tvTotalSavings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
