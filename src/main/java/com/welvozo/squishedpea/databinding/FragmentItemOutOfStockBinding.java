package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'fragment_item_out_of_stock.xml': the out-of-stock product over its similar products.
 */
public final class FragmentItemOutOfStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemOutOfStockInfoBinding includeItemInfo;

  @NonNull
  public final ItemOutOfStockNoProductBinding includeNoProduct;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final ProgressBarBinding itemOutOfStockLoading;

  @NonNull
  public final RecyclerView rvSimilarProducts;

  public FragmentItemOutOfStockBinding(@NonNull ConstraintLayout rootView, @NonNull ItemOutOfStockInfoBinding includeItemInfo, @NonNull ItemOutOfStockNoProductBinding includeNoProduct, @NonNull ToolbarBasicBinding includeToolbar, @NonNull ProgressBarBinding itemOutOfStockLoading, @NonNull RecyclerView rvSimilarProducts) {
    this.rootView = rootView;
    this.includeItemInfo = includeItemInfo;
    this.includeNoProduct = includeNoProduct;
    this.includeToolbar = includeToolbar;
    this.itemOutOfStockLoading = itemOutOfStockLoading;
    this.rvSimilarProducts = rvSimilarProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_out_of_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemOutOfStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_item_info;
      View includeItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeItemInfo == null) {
        break missingId;
      }
      ItemOutOfStockInfoBinding binding_includeItemInfo = ItemOutOfStockInfoBinding.bind(includeItemInfo);

      id = R.id.include_no_product;
      View includeNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (includeNoProduct == null) {
        break missingId;
      }
      ItemOutOfStockNoProductBinding binding_includeNoProduct = ItemOutOfStockNoProductBinding.bind(includeNoProduct);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.item_out_of_stock_loading;
      View itemOutOfStockLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemOutOfStockLoading == null) {
        break missingId;
      }
      ProgressBarBinding binding_itemOutOfStockLoading = ProgressBarBinding.bind(itemOutOfStockLoading);

      id = R.id.rv_similar_products;
      RecyclerView rvSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarProducts == null) {
        break missingId;
      }

      return new FragmentItemOutOfStockBinding((ConstraintLayout) rootView, binding_includeItemInfo, binding_includeNoProduct, binding_includeToolbar, binding_itemOutOfStockLoading, rvSimilarProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
