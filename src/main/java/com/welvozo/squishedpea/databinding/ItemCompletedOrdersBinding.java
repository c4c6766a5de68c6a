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
 * Binding of 'item_completed_orders.xml': one completed order row of the order history.
 */
public final class ItemCompletedOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompletedOrderStatus;

  @NonNull
  public final TextView tvCompletedOrderDateTime;

  @NonNull
  public final TextView tvCompletedOrderId;

  @NonNull
  public final TextView tvCompletedServiceType;

  private ItemCompletedOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompletedOrderStatus, @NonNull TextView tvCompletedOrderDateTime, @NonNull TextView tvCompletedOrderId, @NonNull TextView tvCompletedServiceType) {
    this.rootView = rootView;
    this.ivCompletedOrderStatus = ivCompletedOrderStatus;
    this.tvCompletedOrderDateTime = tvCompletedOrderDateTime;
    this.tvCompletedOrderId = tvCompletedOrderId;
    this.tvCompletedServiceType = tvCompletedServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_completed_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_completed_order_status;
      ImageView ivCompletedOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_completed_order_date_time;
      TextView tvCompletedOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tv_completed_order_id;
      TextView tvCompletedOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedOrderId == null) {
        break missingId;
      }

      id = R.id.tv_completed_service_type;
      TextView tvCompletedServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedServiceType == null) {
        break missingId;
      }

      return new ItemCompletedOrdersBinding((ConstraintLayout) rootView, ivCompletedOrderStatus, tvCompletedOrderDateTime, tvCompletedOrderId, tvCompletedServiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
