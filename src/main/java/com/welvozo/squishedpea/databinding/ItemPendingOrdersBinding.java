package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'item_pending_orders.xml': one pending order row of the order history.
 */
public final class ItemPendingOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvOrderArrivedDateTime;

  @NonNull
  public final TextView tvOrderPlacedDate;

  @NonNull
  public final TextView tvOrderServiceType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTimeSlot;

  private ItemPendingOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrderStatus, @NonNull TextView tvOrderArrivedDateTime, @NonNull TextView tvOrderPlacedDate, @NonNull TextView tvOrderServiceType, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTimeSlot) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.tvOrderArrivedDateTime = tvOrderArrivedDateTime;
    this.tvOrderPlacedDate = tvOrderPlacedDate;
    this.tvOrderServiceType = tvOrderServiceType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTimeSlot = tvOrderTimeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pending_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_arrived_date_time;
      TextView tvOrderArrivedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderArrivedDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_placed_date;
      TextView tvOrderPlacedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlacedDate == null) {
        break missingId;
      }

      id = R.id.tv_order_service_type;
      TextView tvOrderServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServiceType == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time_slot;
      TextView tvOrderTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeSlot == null) {
        break missingId;
      }

      return new ItemPendingOrdersBinding((ConstraintLayout) rootView, ivOrderStatus, tvOrderArrivedDateTime, tvOrderPlacedDate, tvOrderServiceType, tvOrderStatus, tvOrderTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
