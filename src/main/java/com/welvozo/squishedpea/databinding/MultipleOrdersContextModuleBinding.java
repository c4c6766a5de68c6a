package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'multiple_orders_context_module.xml': several scheduled orders at once.
 */
public final class MultipleOrdersContextModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCartMultipleOrders;

  @NonNull
  public final TextView tvMultipleOrdersTitle;

  @NonNull
  public final TextView tvMultipleOrdersUpdatedDate;

  @NonNull
  public final MaterialButton btnMultipleOrdersOrderStatus;

  private MultipleOrdersContextModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutCartMultipleOrders, @NonNull TextView tvMultipleOrdersTitle, @NonNull TextView tvMultipleOrdersUpdatedDate, @NonNull MaterialButton btnMultipleOrdersOrderStatus) {
    this.rootView = rootView;
    this.layoutCartMultipleOrders = layoutCartMultipleOrders;
    this.tvMultipleOrdersTitle = tvMultipleOrdersTitle;
    this.tvMultipleOrdersUpdatedDate = tvMultipleOrdersUpdatedDate;
    this.btnMultipleOrdersOrderStatus = btnMultipleOrdersOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleOrdersContextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleOrdersContextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_orders_context_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleOrdersContextModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_multiple_orders_title;
      TextView tvMultipleOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleOrdersTitle == null) {
        break missingId;
      }

      id = R.id.tv_multiple_orders_updated_date;
      TextView tvMultipleOrdersUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleOrdersUpdatedDate == null) {
        break missingId;
      }

      id = R.id.btn_multiple_orders_order_status;
      MaterialButton btnMultipleOrdersOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipleOrdersOrderStatus == null) {
        break missingId;
      }

      return new MultipleOrdersContextModuleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvMultipleOrdersTitle, tvMultipleOrdersUpdatedDate, btnMultipleOrdersOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
