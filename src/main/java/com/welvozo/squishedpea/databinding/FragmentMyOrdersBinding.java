package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'fragment_my_orders.xml': the order history screen.
 */
public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompletedShimmer;

  @NonNull
  public final ConstraintLayout clPendingShimmer;

  @NonNull
  public final LayoutEmptyOrdersBinding includeEmptyOrder;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final RecyclerView rvOrderHistory;

  private FragmentMyOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCompletedShimmer, @NonNull ConstraintLayout clPendingShimmer, @NonNull LayoutEmptyOrdersBinding includeEmptyOrder, @NonNull ToolbarBasicBinding includeToolbar, @NonNull RecyclerView rvOrderHistory) {
    this.rootView = rootView;
    this.clCompletedShimmer = clCompletedShimmer;
    this.clPendingShimmer = clPendingShimmer;
    this.includeEmptyOrder = includeEmptyOrder;
    this.includeToolbar = includeToolbar;
    this.rvOrderHistory = rvOrderHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_completed_shimmer;
      ConstraintLayout clCompletedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clCompletedShimmer == null) {
        break missingId;
      }

      id = R.id.cl_pending_shimmer;
      ConstraintLayout clPendingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clPendingShimmer == null) {
        break missingId;
      }

      id = R.id.include_empty_order;
      View includeEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyOrder == null) {
        break missingId;
      }
      LayoutEmptyOrdersBinding binding_includeEmptyOrder = LayoutEmptyOrdersBinding.bind(includeEmptyOrder);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.rv_order_history;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      return new FragmentMyOrdersBinding((ConstraintLayout) rootView, clCompletedShimmer, clPendingShimmer, binding_includeEmptyOrder, binding_includeToolbar, rvOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
