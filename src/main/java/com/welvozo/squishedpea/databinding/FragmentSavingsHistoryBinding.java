package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSavingsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final RecyclerView rvPeriodFilter;

  @NonNull
  public final RecyclerView rvSavingsActivity;

  @NonNull
  public final ProgressBarSavingsBinding savingsProgressBar;

  @NonNull
  public final LinearLayout containerSuccessState;

  @NonNull
  public final LayoutSavingsEmptyStateBinding layoutSavingsEmptyState;

  private FragmentSavingsHistoryBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull RecyclerView rvPeriodFilter, @NonNull RecyclerView rvSavingsActivity, @NonNull ProgressBarSavingsBinding savingsProgressBar, @NonNull LinearLayout containerSuccessState, @NonNull LayoutSavingsEmptyStateBinding layoutSavingsEmptyState) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvPeriodFilter = rvPeriodFilter;
    this.rvSavingsActivity = rvSavingsActivity;
    this.savingsProgressBar = savingsProgressBar;
    this.containerSuccessState = containerSuccessState;
    this.layoutSavingsEmptyState = layoutSavingsEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_savings_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.rv_period_filter;
      RecyclerView rvPeriodFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriodFilter == null) {
        break missingId;
      }

      id = R.id.rv_savings_activity;
      RecyclerView rvSavingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvSavingsActivity == null) {
        break missingId;
      }

      id = R.id.savings_progress_bar;
      View savingsProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (savingsProgressBarView == null) {
        break missingId;
      }
      ProgressBarSavingsBinding binding_savingsProgressBar = ProgressBarSavingsBinding.bind(savingsProgressBarView);

      id = R.id.container_success_state;
      LinearLayout containerSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccessState == null) {
        break missingId;
      }

      id = R.id.layout_savings_empty_state;
      View layoutSavingsEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingsEmptyStateView == null) {
        break missingId;
      }
      LayoutSavingsEmptyStateBinding binding_layoutSavingsEmptyState = LayoutSavingsEmptyStateBinding.bind(layoutSavingsEmptyStateView);

      return new FragmentSavingsHistoryBinding((LinearLayout) rootView, binding_includeToolbar, rvPeriodFilter, rvSavingsActivity, binding_savingsProgressBar, containerSuccessState, binding_layoutSavingsEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
