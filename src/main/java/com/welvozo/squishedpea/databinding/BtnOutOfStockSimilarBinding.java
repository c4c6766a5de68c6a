package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'btn_out_of_stock_similar.xml': the one button shown for an out-of-stock item that
 * has similar products.
 */
public final class BtnOutOfStockSimilarBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btnOutOfStockSimilar;

  private BtnOutOfStockSimilarBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btnOutOfStockSimilar) {
    this.rootView = rootView;
    this.btnOutOfStockSimilar = btnOutOfStockSimilar;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnOutOfStockSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_out_of_stock_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnOutOfStockSimilarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatButton btnOutOfStockSimilar = (AppCompatButton) rootView;
    return new BtnOutOfStockSimilarBinding(btnOutOfStockSimilar, btnOutOfStockSimilar);
  }
}
