package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'button_place_order.xml': terms text, place-order and continue-shopping buttons.
 */
public final class ButtonPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckoutTermCondition;

  @NonNull
  public final MaterialButton btnPlaceOrder;

  @NonNull
  public final MaterialButton btnContinueShopping;

  @NonNull
  public final Group groupPlaceOrderView;

  private ButtonPlaceOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCheckoutTermCondition, @NonNull MaterialButton btnPlaceOrder, @NonNull MaterialButton btnContinueShopping, @NonNull Group groupPlaceOrderView) {
    this.rootView = rootView;
    this.tvCheckoutTermCondition = tvCheckoutTermCondition;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnContinueShopping = btnContinueShopping;
    this.groupPlaceOrderView = groupPlaceOrderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPlaceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_checkout_term_condition;
      TextView tvCheckoutTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTermCondition == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      MaterialButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.btn_continue_shopping;
      MaterialButton btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.group_place_order_view;
      Group groupPlaceOrderView = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaceOrderView == null) {
        break missingId;
      }

      return new ButtonPlaceOrderBinding((ConstraintLayout) rootView, tvCheckoutTermCondition, btnPlaceOrder, btnContinueShopping, groupPlaceOrderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
