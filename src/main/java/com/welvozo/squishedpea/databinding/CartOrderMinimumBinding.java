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
 * Represents 'cart_order_minimum.xml' for binding generation
 */
public final class CartOrderMinimumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCartShopping;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final Group groupViewOrderMinimum;

  @NonNull
  public final TextView tvViewOrderMinimum;

  private CartOrderMinimumBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCartShopping, @NonNull MaterialButton btnCheckout, @NonNull Group groupViewOrderMinimum, @NonNull TextView tvViewOrderMinimum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCartShopping = btnCartShopping;
    this.btnCheckout = btnCheckout;
    this.groupViewOrderMinimum = groupViewOrderMinimum;
    this.tvViewOrderMinimum = tvViewOrderMinimum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderMinimumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderMinimumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_order_minimum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderMinimumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cart_shopping;
      MaterialButton btnCartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnCartShopping == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.group_view_order_minimum;
      Group groupViewOrderMinimum = ViewBindings.findChildViewById(rootView, id);
      if (groupViewOrderMinimum == null) {
        break missingId;
      }

      id = R.id.tv_view_order_minimum;
      TextView tvViewOrderMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrderMinimum == null) {
        break missingId;
      }

      return new CartOrderMinimumBinding((ConstraintLayout) rootView, btnCancel, btnCartShopping, btnCheckout, groupViewOrderMinimum, tvViewOrderMinimum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
