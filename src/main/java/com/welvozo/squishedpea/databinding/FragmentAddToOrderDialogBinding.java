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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_add_to_order_dialog.xml': add an item to a current order or start a new cart.
 */
public final class FragmentAddToOrderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddToOrderTitle;

  @NonNull
  public final TextView tvAddToOrderMessage;

  @NonNull
  public final MaterialAutoCompleteTextView orderDropdown;

  @NonNull
  public final TextView orderDetailText;

  @NonNull
  public final MaterialButton btnAddToOrder;

  @NonNull
  public final MaterialButton btnStartNewCart;

  private FragmentAddToOrderDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvAddToOrderTitle, @NonNull TextView tvAddToOrderMessage, @NonNull MaterialAutoCompleteTextView orderDropdown, @NonNull TextView orderDetailText, @NonNull MaterialButton btnAddToOrder, @NonNull MaterialButton btnStartNewCart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddToOrderTitle = tvAddToOrderTitle;
    this.tvAddToOrderMessage = tvAddToOrderMessage;
    this.orderDropdown = orderDropdown;
    this.orderDetailText = orderDetailText;
    this.btnAddToOrder = btnAddToOrder;
    this.btnStartNewCart = btnStartNewCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_to_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToOrderDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add_to_order_title;
      TextView tvAddToOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_to_order_message;
      TextView tvAddToOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToOrderMessage == null) {
        break missingId;
      }

      id = R.id.order_dropdown;
      MaterialAutoCompleteTextView orderDropdown = ViewBindings.findChildViewById(rootView, id);
      if (orderDropdown == null) {
        break missingId;
      }

      id = R.id.order_detail_text;
      TextView orderDetailText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailText == null) {
        break missingId;
      }

      id = R.id.btn_add_to_order;
      MaterialButton btnAddToOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToOrder == null) {
        break missingId;
      }

      id = R.id.btn_start_new_cart;
      MaterialButton btnStartNewCart = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewCart == null) {
        break missingId;
      }

      return new FragmentAddToOrderDialogBinding((ConstraintLayout) rootView, ivClose, tvAddToOrderTitle, tvAddToOrderMessage, orderDropdown, orderDetailText, btnAddToOrder, btnStartNewCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
