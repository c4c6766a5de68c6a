package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'layout_completed_order_filter.xml': the completed orders' count, sort spinner and service-type chips.
 */
public final class LayoutCompletedOrderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip btnDelivery;

  @NonNull
  public final Chip btnInStore;

  @NonNull
  public final Chip btnPickUp;

  @NonNull
  public final Spinner spinnerOrderSortBy;

  @NonNull
  public final TextView tvOrdersCount;

  private LayoutCompletedOrderFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Chip btnDelivery, @NonNull Chip btnInStore, @NonNull Chip btnPickUp, @NonNull Spinner spinnerOrderSortBy, @NonNull TextView tvOrdersCount) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnInStore = btnInStore;
    this.btnPickUp = btnPickUp;
    this.spinnerOrderSortBy = spinnerOrderSortBy;
    this.tvOrdersCount = tvOrdersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompletedOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompletedOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_completed_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompletedOrderFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_delivery;
      Chip btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_in_store;
      Chip btnInStore = ViewBindings.findChildViewById(rootView, id);
      if (btnInStore == null) {
        break missingId;
      }

      id = R.id.btn_pick_up;
      Chip btnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUp == null) {
        break missingId;
      }

      id = R.id.spinner_order_sort_by;
      Spinner spinnerOrderSortBy = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrderSortBy == null) {
        break missingId;
      }

      id = R.id.tv_orders_count;
      TextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      return new LayoutCompletedOrderFilterBinding((ConstraintLayout) rootView, btnDelivery, btnInStore, btnPickUp, spinnerOrderSortBy, tvOrdersCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
