package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_in_store_self_checkout.xml', the self-checkout entry of the in-store services.
 */
public final class HomeInStoreSelfCheckoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout layoutInStoreSelfCheckoutComponent;

  private HomeInStoreSelfCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutInStoreSelfCheckoutComponent) {
    this.rootView = rootView;
    this.layoutInStoreSelfCheckoutComponent = layoutInStoreSelfCheckoutComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInStoreSelfCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInStoreSelfCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_in_store_self_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInStoreSelfCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_in_store_self_checkout_component;
      ConstraintLayout layoutInStoreSelfCheckoutComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutInStoreSelfCheckoutComponent == null) {
        break missingId;
      }
      return new HomeInStoreSelfCheckoutBinding((ConstraintLayout) rootView, layoutInStoreSelfCheckoutComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
