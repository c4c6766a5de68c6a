package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentApplySnapBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appliedSnapLayout;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnDontUseSnap;

  @NonNull
  public final MaterialButton btnReturnToCheckout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextInputEditText etSnapAmont;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TextInputLayout layoutSnapAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RecyclerView snapEligibleList;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvSnapAmountApplied;

  @NonNull
  public final TextView tvSnapAmountRefunded;

  @NonNull
  public final TextView tvSnapApplied;

  @NonNull
  public final TextView tvSnapItem;

  @NonNull
  public final TextView tvSnapRefunded;

  @NonNull
  public final TextView tvTitle;

  private FragmentApplySnapBenefitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appliedSnapLayout, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnDontUseSnap, @NonNull MaterialButton btnReturnToCheckout, @NonNull View emptyView, @NonNull TextInputEditText etSnapAmont, @NonNull ToolbarBasicBinding includeToolbar, @NonNull TextInputLayout layoutSnapAmount, @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollLayout, @NonNull RecyclerView snapEligibleList, @NonNull TextView tvAmountTitle, @NonNull TextView tvSnapAmountApplied, @NonNull TextView tvSnapAmountRefunded, @NonNull TextView tvSnapApplied, @NonNull TextView tvSnapItem, @NonNull TextView tvSnapRefunded, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appliedSnapLayout = appliedSnapLayout;
    this.btnApply = btnApply;
    this.btnDontUseSnap = btnDontUseSnap;
    this.btnReturnToCheckout = btnReturnToCheckout;
    this.emptyView = emptyView;
    this.etSnapAmont = etSnapAmont;
    this.includeToolbar = includeToolbar;
    this.layoutSnapAmount = layoutSnapAmount;
    this.progressBar = progressBar;
    this.scrollLayout = scrollLayout;
    this.snapEligibleList = snapEligibleList;
    this.tvAmountTitle = tvAmountTitle;
    this.tvSnapAmountApplied = tvSnapAmountApplied;
    this.tvSnapAmountRefunded = tvSnapAmountRefunded;
    this.tvSnapApplied = tvSnapApplied;
    this.tvSnapItem = tvSnapItem;
    this.tvSnapRefunded = tvSnapRefunded;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplySnapBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplySnapBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_snap_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplySnapBenefitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.applied_snap_layout;
      LinearLayout appliedSnapLayout = ViewBindings.findChildViewById(rootView, id);
      if (appliedSnapLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_dont_use_snap;
      MaterialButton btnDontUseSnap = ViewBindings.findChildViewById(rootView, id);
      if (btnDontUseSnap == null) {
        break missingId;
      }

      id = R.id.btn_return_to_checkout;
      MaterialButton btnReturnToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToCheckout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_snap_amont;
      TextInputEditText etSnapAmont = ViewBindings.findChildViewById(rootView, id);
      if (etSnapAmont == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.layout_snap_amount;
      TextInputLayout layoutSnapAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnapAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.snap_eligible_list;
      RecyclerView snapEligibleList = ViewBindings.findChildViewById(rootView, id);
      if (snapEligibleList == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_snap_amount_applied;
      TextView tvSnapAmountApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapAmountApplied == null) {
        break missingId;
      }

      id = R.id.tv_snap_amount_refunded;
      TextView tvSnapAmountRefunded = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapAmountRefunded == null) {
        break missingId;
      }

      id = R.id.tv_snap_applied;
      TextView tvSnapApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapApplied == null) {
        break missingId;
      }

      id = R.id.tv_snap_item;
      TextView tvSnapItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapItem == null) {
        break missingId;
      }

      id = R.id.tv_snap_refunded;
      TextView tvSnapRefunded = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapRefunded == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentApplySnapBenefitBinding((LinearLayout) rootView, appliedSnapLayout, btnApply, btnDontUseSnap, btnReturnToCheckout, emptyView, etSnapAmont, binding_includeToolbar, layoutSnapAmount, progressBar, scrollLayout, snapEligibleList, tvAmountTitle, tvSnapAmountApplied, tvSnapAmountRefunded, tvSnapApplied, tvSnapItem, tvSnapRefunded, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
