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
 * Binding of 'item_current_orders.xml': one current order row of the order history, with its edit link.
 */
public final class ItemCurrentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGotoOrderStatus;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvOrderArrivedDateTime;

  @NonNull
  public final TextView tvOrderPlacedDate;

  @NonNull
  public final TextView tvOrderStatus;

  private ItemCurrentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGotoOrderStatus, @NonNull ImageView ivOrderStatus, @NonNull TextView tvEditOrder, @NonNull TextView tvOrderArrivedDateTime, @NonNull TextView tvOrderPlacedDate, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivGotoOrderStatus = ivGotoOrderStatus;
    this.ivOrderStatus = ivOrderStatus;
    this.tvEditOrder = tvEditOrder;
    this.tvOrderArrivedDateTime = tvOrderArrivedDateTime;
    this.tvOrderPlacedDate = tvOrderPlacedDate;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_goto_order_status;
      ImageView ivGotoOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_edit_order;
      TextView tvEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOrder == null) {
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

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new ItemCurrentOrdersBinding((ConstraintLayout) rootView, ivGotoOrderStatus, ivOrderStatus, tvEditOrder, tvOrderArrivedDateTime, tvOrderPlacedDate, tvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
