package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_method_selector_in_store.xml' for binding generation
 */
public final class FragmentMethodSelectorInStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPickupAddress;

  @NonNull
  public final TextView tvStoreAddressLineOne;

  @NonNull
  public final TextView tvStoreAddressLineTwo;

  private FragmentMethodSelectorInStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPickupAddress,
      @NonNull TextView tvStoreAddressLineOne,
      @NonNull TextView tvStoreAddressLineTwo) {
    this.rootView = rootView;
    this.layoutPickupAddress = layoutPickupAddress;
    this.tvStoreAddressLineOne = tvStoreAddressLineOne;
    this.tvStoreAddressLineTwo = tvStoreAddressLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMethodSelectorInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMethodSelectorInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_method_selector_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMethodSelectorInStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_pickup_address;
      LinearLayout layoutPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_address_line_one;
      TextView tvStoreAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddressLineOne == null) {
        break missingId;
      }

      id = R.id.tv_store_address_line_two;
      TextView tvStoreAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddressLineTwo == null) {
        break missingId;
      }

      return new FragmentMethodSelectorInStoreBinding((LinearLayout) rootView, layoutPickupAddress, tvStoreAddressLineOne, tvStoreAddressLineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
