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
 * Binding for 'cart_checkout_context_module.xml': the cart card of the contextual module (items in cart, checkout).
 */
public final class CartCheckoutContextModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCartCheckout;

  @NonNull
  public final TextView tvHomeTotalItems;

  @NonNull
  public final TextView tvOrderUpdatedDate;

  @NonNull
  public final MaterialButton btnCheckoutSelect;

  private CartCheckoutContextModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutCartCheckout, @NonNull TextView tvHomeTotalItems, @NonNull TextView tvOrderUpdatedDate, @NonNull MaterialButton btnCheckoutSelect) {
    this.rootView = rootView;
    this.layoutCartCheckout = layoutCartCheckout;
    this.tvHomeTotalItems = tvHomeTotalItems;
    this.tvOrderUpdatedDate = tvOrderUpdatedDate;
    this.btnCheckoutSelect = btnCheckoutSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutContextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutContextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_checkout_context_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCheckoutContextModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_home_total_items;
      TextView tvHomeTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotalItems == null) {
        break missingId;
      }

      id = R.id.tv_order_updated_date;
      TextView tvOrderUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUpdatedDate == null) {
        break missingId;
      }

      id = R.id.btn_checkout_select;
      MaterialButton btnCheckoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutSelect == null) {
        break missingId;
      }

      return new CartCheckoutContextModuleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvHomeTotalItems, tvOrderUpdatedDate, btnCheckoutSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
