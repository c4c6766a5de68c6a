package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'btn_qty_stepper.xml': minus, quantity field (with its loading spinner) and plus.
 */
public final class BtnQtyStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQtyStepper;

  @NonNull
  public final AppCompatButton layoutCartSubtractQty;

  @NonNull
  public final AppCompatEditText etCartItemQty;

  @NonNull
  public final ProgressBar icBtnQtyLoading;

  @NonNull
  public final AppCompatButton layoutCartAddQty;

  private BtnQtyStepperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQtyStepper, @NonNull AppCompatButton layoutCartSubtractQty, @NonNull AppCompatEditText etCartItemQty, @NonNull ProgressBar icBtnQtyLoading, @NonNull AppCompatButton layoutCartAddQty) {
    this.rootView = rootView;
    this.llQtyStepper = llQtyStepper;
    this.layoutCartSubtractQty = layoutCartSubtractQty;
    this.etCartItemQty = etCartItemQty;
    this.icBtnQtyLoading = icBtnQtyLoading;
    this.layoutCartAddQty = layoutCartAddQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnQtyStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnQtyStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_qty_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnQtyStepperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_cart_subtract_qty;
      AppCompatButton layoutCartSubtractQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartSubtractQty == null) {
        break missingId;
      }

      id = R.id.et_cart_item_qty;
      AppCompatEditText etCartItemQty = ViewBindings.findChildViewById(rootView, id);
      if (etCartItemQty == null) {
        break missingId;
      }

      id = R.id.ic_btn_qty_loading;
      ProgressBar icBtnQtyLoading = ViewBindings.findChildViewById(rootView, id);
      if (icBtnQtyLoading == null) {
        break missingId;
      }

      id = R.id.layout_cart_add_qty;
      AppCompatButton layoutCartAddQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartAddQty == null) {
        break missingId;
      }

      return new BtnQtyStepperBinding((LinearLayout) rootView, (LinearLayout) rootView, layoutCartSubtractQty, etCartItemQty, icBtnQtyLoading, layoutCartAddQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
