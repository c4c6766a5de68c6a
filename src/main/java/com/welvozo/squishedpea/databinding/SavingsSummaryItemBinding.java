package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class SavingsSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSavingsActivityInfo;

  @NonNull
  public final SavingsDetailBinding savingsDetails;

  @NonNull
  public final AppCompatTextView tvSavedAmount;

  private SavingsSummaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSavingsActivityInfo, @NonNull SavingsDetailBinding savingsDetails, @NonNull AppCompatTextView tvSavedAmount) {
    this.rootView = rootView;
    this.ivSavingsActivityInfo = ivSavingsActivityInfo;
    this.savingsDetails = savingsDetails;
    this.tvSavedAmount = tvSavedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_savings_activity_info;
      ImageView ivSavingsActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSavingsActivityInfo == null) {
        break missingId;
      }

      id = R.id.savings_details;
      View savingsDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (savingsDetailsView == null) {
        break missingId;
      }
      SavingsDetailBinding binding_savingsDetails = SavingsDetailBinding.bind(savingsDetailsView);

      id = R.id.tv_saved_amount;
      AppCompatTextView tvSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAmount == null) {
        break missingId;
      }

      return new SavingsSummaryItemBinding((ConstraintLayout) rootView, ivSavingsActivityInfo, binding_savingsDetails, tvSavedAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
