package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.home.ui.LastOrderItemsView;

/**
 * Binding for 'fill_cart_context_module.xml': refill the cart from the last order.
 */
public final class FillCartContextModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFillCartModule;

  @NonNull
  public final ConstraintLayout homeConstraintFillCart;

  @NonNull
  public final LastOrderItemsView lastOrderProductPreview;

  @NonNull
  public final MaterialButton btnFillCart;

  @NonNull
  public final MaterialButton btnViewLastOrder;

  @NonNull
  public final ProgressBarBinding homeFillCartProgressBar;

  private FillCartContextModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutFillCartModule, @NonNull ConstraintLayout homeConstraintFillCart, @NonNull LastOrderItemsView lastOrderProductPreview, @NonNull MaterialButton btnFillCart, @NonNull MaterialButton btnViewLastOrder, @NonNull ProgressBarBinding homeFillCartProgressBar) {
    this.rootView = rootView;
    this.layoutFillCartModule = layoutFillCartModule;
    this.homeConstraintFillCart = homeConstraintFillCart;
    this.lastOrderProductPreview = lastOrderProductPreview;
    this.btnFillCart = btnFillCart;
    this.btnViewLastOrder = btnViewLastOrder;
    this.homeFillCartProgressBar = homeFillCartProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillCartContextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillCartContextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fill_cart_context_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillCartContextModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.home_constraint_fill_cart;
      ConstraintLayout homeConstraintFillCart = ViewBindings.findChildViewById(rootView, id);
      if (homeConstraintFillCart == null) {
        break missingId;
      }

      id = R.id.last_order_product_preview;
      LastOrderItemsView lastOrderProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderProductPreview == null) {
        break missingId;
      }

      id = R.id.btn_fill_cart;
      MaterialButton btnFillCart = ViewBindings.findChildViewById(rootView, id);
      if (btnFillCart == null) {
        break missingId;
      }

      id = R.id.btn_view_last_order;
      MaterialButton btnViewLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLastOrder == null) {
        break missingId;
      }

      id = R.id.home_fill_cart_progress_bar;
      View homeFillCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeFillCartProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_homeFillCartProgressBar = ProgressBarBinding.bind(homeFillCartProgressBar);

      return new FillCartContextModuleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, homeConstraintFillCart, lastOrderProductPreview, btnFillCart, btnViewLastOrder, binding_homeFillCartProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
