package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_sponsored_products.xml', the home screen's sponsored product row.
 */
public final class HomeSponsoredProductsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView rvSuggestedProducts;

  private HomeSponsoredProductsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSuggestedProducts) {
    this.rootView = rootView;
    this.rvSuggestedProducts = rvSuggestedProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSponsoredProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSponsoredProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_sponsored_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSponsoredProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_suggested_products;
      RecyclerView rvSuggestedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedProducts == null) {
        break missingId;
      }
      return new HomeSponsoredProductsBinding((LinearLayout) rootView, rvSuggestedProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
