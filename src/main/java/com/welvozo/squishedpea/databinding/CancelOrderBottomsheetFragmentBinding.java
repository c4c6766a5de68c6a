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
import com.welvozo.squishedpea.R;

/**
 * Binding for 'cancel_order_bottomsheet_fragment.xml': confirm or keep an order.
 */
public final class CancelOrderBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCancelOrder;

  @NonNull
  public final TextView tvCancelOrderDesc;

  @NonNull
  public final MaterialButton btnYesCancel;

  @NonNull
  public final MaterialButton btnDoNotCancel;

  private CancelOrderBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseCancelOrder, @NonNull TextView tvCancelOrderDesc, @NonNull MaterialButton btnYesCancel, @NonNull MaterialButton btnDoNotCancel) {
    this.rootView = rootView;
    this.ivCloseCancelOrder = ivCloseCancelOrder;
    this.tvCancelOrderDesc = tvCancelOrderDesc;
    this.btnYesCancel = btnYesCancel;
    this.btnDoNotCancel = btnDoNotCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_order_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close_cancel_order;
      ImageView ivCloseCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order_desc;
      TextView tvCancelOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderDesc == null) {
        break missingId;
      }

      id = R.id.btn_yes_cancel;
      MaterialButton btnYesCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnYesCancel == null) {
        break missingId;
      }

      id = R.id.btn_do_not_cancel;
      MaterialButton btnDoNotCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDoNotCancel == null) {
        break missingId;
      }

      return new CancelOrderBottomsheetFragmentBinding((ConstraintLayout) rootView, ivCloseCancelOrder, tvCancelOrderDesc, btnYesCancel, btnDoNotCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
