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
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'item_out_of_stock_no_product.xml': the out-of-stock product's add-to-list control.
 */
public final class ItemOutOfStockNoProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productOutOfStockNoProductMsg;

  public ItemOutOfStockNoProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView productOutOfStockNoProductMsg) {
    this.rootView = rootView;
    this.productOutOfStockNoProductMsg = productOutOfStockNoProductMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutOfStockNoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutOfStockNoProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_out_of_stock_no_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutOfStockNoProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.product_out_of_stock_no_product_msg;
      TextView productOutOfStockNoProductMsg = ViewBindings.findChildViewById(rootView, id);
      if (productOutOfStockNoProductMsg == null) {
        break missingId;
      }

      return new ItemOutOfStockNoProductBinding((ConstraintLayout) rootView, productOutOfStockNoProductMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
