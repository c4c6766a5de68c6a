package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'add_to_cart_button.xml': the states of AddToCartButton, one shown at a time.
 */
public final class AddToCartButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BtnAddToCartBinding addToCart;

  @NonNull
  public final BtnAddToCartLoadingBinding addToCartLoading;

  @NonNull
  public final BtnOutOfStockBinding outOfStock;

  @NonNull
  public final BtnOutOfStockSimilarBinding outOfStockSimilar;

  @NonNull
  public final BtnQtyStepperBinding btnQtyStepper;

  private AddToCartButtonBinding(@NonNull FrameLayout rootView, @NonNull BtnAddToCartBinding addToCart, @NonNull BtnAddToCartLoadingBinding addToCartLoading, @NonNull BtnOutOfStockBinding outOfStock, @NonNull BtnOutOfStockSimilarBinding outOfStockSimilar, @NonNull BtnQtyStepperBinding btnQtyStepper) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.addToCartLoading = addToCartLoading;
    this.outOfStock = outOfStock;
    this.outOfStockSimilar = outOfStockSimilar;
    this.btnQtyStepper = btnQtyStepper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_to_cart;
      View addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }
      BtnAddToCartBinding binding_addToCart = BtnAddToCartBinding.bind(addToCart);

      id = R.id.add_to_cart_loading;
      View addToCartLoading = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLoading == null) {
        break missingId;
      }
      BtnAddToCartLoadingBinding binding_addToCartLoading = BtnAddToCartLoadingBinding.bind(addToCartLoading);

      id = R.id.out_of_stock;
      View outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }
      BtnOutOfStockBinding binding_outOfStock = BtnOutOfStockBinding.bind(outOfStock);

      id = R.id.out_of_stock_similar;
      View outOfStockSimilar = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockSimilar == null) {
        break missingId;
      }
      BtnOutOfStockSimilarBinding binding_outOfStockSimilar = BtnOutOfStockSimilarBinding.bind(outOfStockSimilar);

      id = R.id.btn_qty_stepper;
      View btnQtyStepper = ViewBindings.findChildViewById(rootView, id);
      if (btnQtyStepper == null) {
        break missingId;
      }
      BtnQtyStepperBinding binding_btnQtyStepper = BtnQtyStepperBinding.bind(btnQtyStepper);

      return new AddToCartButtonBinding((FrameLayout) rootView, binding_addToCart, binding_addToCartLoading, binding_outOfStock, binding_outOfStockSimilar, binding_btnQtyStepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
